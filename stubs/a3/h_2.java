// Stand-in for the HTTP request queue library: a JSON POST to the address set by the livecall.versionUrl property.
package a3;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import z2.ErrorListener;
import z2.Listener;
import z2.o;

public class h_2 extends o<JSONObject> {
    public final JSONObject json;

    public h_2(JSONObject json, Listener<JSONObject> listener, ErrorListener errorListener) {
        super(1, System.getProperty("livecall.versionUrl", ""), listener, errorListener);
        this.json = json;
    }

    @Override
    public byte[] body() {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String contentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected JSONObject parse(byte[] data) throws Exception {
        return new JSONObject(new String(data, StandardCharsets.UTF_8));
    }
}
