/*
 * Bridges the ad's events into Live_Sixty_One_AppOpenManager: c raises the static isShowingAd
 * flag, shared by every manager, while a clears the manager's appOpenAd and the flag and then
 * calls loadAd.
 */
package adutil;

import com.Taltevo.livecall61.Adsutil.Live_Sixty_One_AppOpenManager;

import n6.j_2;

/** Follows the shown app-open ad: marks it showing, and once closed drops it and loads the next. */
public final class AppOpenFullScreenCallback extends j_2 {
    public final Live_Sixty_One_AppOpenManager manager;

    public AppOpenFullScreenCallback(Live_Sixty_One_AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void c() {
        Live_Sixty_One_AppOpenManager.isShowingAd = true;
    }

    @Override
    public void a() {
        // Dropping the spent ad before loadAd keeps it from being offered a second time.
        manager.appOpenAd = null;
        Live_Sixty_One_AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
