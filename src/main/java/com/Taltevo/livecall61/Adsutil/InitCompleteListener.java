/*
 * Implements b_2 with an empty a(), so the callback does nothing when called.
 */
package com.Taltevo.livecall61.Adsutil;

import s6.b_2;

public final class InitCompleteListener implements b_2 {
    @Override
    public final void a() {
    }
}
