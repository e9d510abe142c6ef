package http;

import android.os.Handler;

import java.util.Map;

/**
 * Form POST for the screens that talk to the H5 and free-order endpoints. The reply reaches the
 * handler as what=1 with the body in obj, a network error as what=2, the same contract as
 * HttpCom.POST; unlike HttpCom.POST it adds no promote_id and trusts no cached answer.
 */
public class OkHttp {

    public static void httpPost(Handler handler, String url, Map<String, String> param) {
        // Every screen using this passes the same fixed last argument. Changing it here changes
        // all of them.
        HttpCom.POST1(handler, url, param, false);
    }
}
