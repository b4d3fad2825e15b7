/*
 * Stand-in for the network gateway's response: the data object the server answered.
 */
package mtopsdk.mtop.domain;

import org.json.JSONObject;

public class MtopResponse {
    private final JSONObject data;

    public MtopResponse(JSONObject data) {
        this.data = data;
    }

    public JSONObject getDataJsonObject() {
        return data;
    }
}
