/*
 * Connects the app to its server in two layers. The POST and POST1 overloads send requests through
 * xUtils and hand the outcome to an Android Handler as a Message: what 1 with the response text in
 * obj, or what 2 on failure, with optional Base64 encoding of the body and decoding of the reply.
 * The DNS parsers then turn those response strings into beans, mostly from an envelope whose
 * integer status is 1 on success and whose data holds an object or array. Most parsers return null
 * on a non-success status or a JSONException; several instead return an empty list, a default
 * value or a boolean. Some also rewrite the stored UserInfo, save game types, show toasts or set a
 * TextView, and DNSTopTu and DNSTopTuFive refill the shared static lists Toplist and ToplistFive.
 */
package http;

import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AboutUs;
import com.brilanex.bean.ActivityBean;
import com.brilanex.bean.AddressBean;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.BangbiBean;
import com.brilanex.bean.CommentInfo;
import com.brilanex.bean.DealBean;
import com.brilanex.bean.GameFenleiBean;
import com.brilanex.bean.GiftInfo;
import com.brilanex.bean.GiftTicket;
import com.brilanex.bean.InformationBean;
import com.brilanex.bean.JiFenBean;
import com.brilanex.bean.Kaifu;
import com.brilanex.bean.MyYaoqingBean;
import com.brilanex.bean.PinglunBean;
import com.brilanex.bean.SearchPager;
import com.brilanex.bean.ServerBean;
import com.brilanex.bean.ShareInfo;
import com.brilanex.bean.ShopBean;
import com.brilanex.bean.ShopDetBean;
import com.brilanex.bean.StartFuBean;
import com.brilanex.bean.TopTu;
import com.brilanex.bean.TypeInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.bean.XiaohaoBean;
import com.mc.developmentkit.bean.LinkAgeInfo;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mchsdk.paysdk.utils.MCLog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {
    private static final String TAG = "HttpUtils";
    /**
     * 返回的json
     */
    public static String result = null;

    public static ArrayList<SearchPager> SPlist = new ArrayList<SearchPager>();
    /**
     * Filled only by DNSTopTu, which empties it first.
     */
    public static ArrayList<TopTu> Toplist = new ArrayList<TopTu>();
    /**
     * Filled only by DNSTopTuFive, which empties it first.
     */
    public static ArrayList<TopTu> ToplistFive = new ArrayList<TopTu>();

    /**
     * 发送json
     */
    public static void POST(final Handler handler, String pathUrl, String json, final boolean aa) {
        // Sends json as the body of an asynchronous POST and reports through one Message to
        // handler: what 1 with the reply text in obj on success, or what 2 with obj left null on a
        // network error. When aa is true the body is Base64-encoded before sending and the reply
        // is Base64-decoded as UTF-8 before delivery. When aa is false, both directions travel as
        // plain text.
        RequestParams params = new RequestParams(pathUrl);
        if (aa) {
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            // Base64.DEFAULT wraps its output with line breaks and ends it with a newline, so the
            // three bytes of "abc" go out as "YWJj" followed by a newline. The server side must
            // accept that wrapped form.
            String encodeToString = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
            params.setBodyContent(encodeToString);
        } else {
            params.setBodyContent(json);
        }
        // One Message is created per request so the anonymous callbacks can capture it as an
        // effectively final local. Whichever callback fires sets what and obj on it before passing
        // it to handler.
        final Message msg = new Message();
        // x.http().post returns at once and runs the request in the background, so POST itself
        // yields nothing. Every result reaches the caller only as a Message on handler, on the
        // thread that handler belongs to.
        x.http().post(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // what is set before decoding is attempted. If decoding throws, the Message keeps
                // what 1 but is never sent, and the caller receives no message for this request.
                msg.what = 1;
                try {
                    // aa is the captured method parameter, so the reply is decoded only when the
                    // request body was encoded. A call with aa false gets the server's text
                    // untouched.
                    if (aa) {
                        Log.e("加密返回的json", json);
                        // Base64.decode throws IllegalArgumentException on malformed input. The
                        // catch below only logs it, so a reply that is not valid Base64 produces
                        // no message at all. The local result hides the static field of the same
                        // name.
                        String result = new String(Base64.decode(json, Base64.DEFAULT), "utf-8");
                        msg.obj = result;
                        handler.sendMessage(msg);
                    } else {
                        Log.e("未加密返回的json", json);
                        msg.obj = json;
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    Log.e("POST+json成功回调出错：", e.toString());
                }

            }

            @Override
            public boolean onCache(String json) {
                // Returns true without touching msg, so a cached reply seen here is not delivered
                // to handler by this overload.
                return true;
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                Log.e("POST错误信息", arg0.toString());
                // A failure carries no payload: obj stays null and receivers must branch on what
                // alone. The Throwable is only logged.
                msg.what = 2;
                handler.sendMessage(msg);
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCancelled(CancelledException arg0) {

            }
        });

    }

    /**
     * Despite its name, this overload issues a GET through x.http().get. It passes pra as
     * game_name and limit as limit, and no Base64 step is applied in either direction. It reports
     * to handler with what 1 and the raw text in obj, or what 2 with obj null on error.
     */
    public static void POST(final Handler handler, String pathUrl, String pra, String limit) {
        RequestParams params = new RequestParams(pathUrl);
        params.addBodyParameter("game_name", pra);
        params.addBodyParameter("limit", limit);
        // Cache lifetime is 1000 * 60 = 60000 milliseconds. An identical request repeated within
        // one minute can be answered from the xUtils cache, and that answer arrives through
        // onCache below.
        params.setCacheMaxAge(1000 * 60);
        final Message msg = new Message();
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String json) {
                msg.what = 1;
                msg.obj = json;
                handler.sendMessage(msg);
            }

            @Override
            public boolean onCache(String json) {
                // Cached text is delivered in the same form as a fresh reply, what 1 with the body
                // in obj, so the receiver cannot tell the two apart.
                msg.what = 1;
                msg.obj = json;
                handler.sendMessage(msg);
                return true;
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                msg.what = 2;
                handler.sendMessage(msg);
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCancelled(CancelledException arg0) {

            }
        });
    }

    /**
     * Always Base64-encodes json for the POST body and Base64-decodes every reply as UTF-8, like
     * POST with aa set to true. Unlike POST, it also gives the request a 60000 ms cache lifetime
     * and delivers cached replies to handler after the same decoding.
     */
    public static void POST1(final Handler handler, String pathUrl, String json) {
        RequestParams params = new RequestParams(pathUrl);
        String encodeToString = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
        params.setBodyContent(encodeToString);

        final Message msg = new Message();
        // Placed after the body is set but before x.http().post starts the request. Every params
        // setter must run before that call to have any effect on this request.
        params.setCacheMaxAge(1000 * 60);
        x.http().post(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String json) {
                msg.what = 1;
                try {
                    // Only UnsupportedEncodingException is caught, and Java guarantees the UTF-8
                    // charset exists. An IllegalArgumentException from malformed Base64 is not
                    // caught here and propagates out of the callback instead of producing a
                    // message.
                    String result = new String(Base64.decode(json, Base64.DEFAULT), "utf-8");
                    msg.obj = result;
                    handler.sendMessage(msg);
                } catch (UnsupportedEncodingException e) {
                    Log.e("post请求出错", e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onCache(String json) {
                msg.what = 1;
                try {
                    // The cached text is decoded exactly like a live reply before it is sent with
                    // what 1, so the receiver always gets plain JSON text from this method.
                    String result = new String(Base64.decode(json, Base64.DEFAULT), "utf-8");
                    msg.obj = result;
                    handler.sendMessage(msg);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    System.out.println("post请求出错+++++++" + e);
                }
                return true;
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                // Queues what 2 with obj null first, then logs the cause. Receivers get no error
                // detail.
                msg.what = 2;
                handler.sendMessage(msg);
                Log.e("POST异常", arg0.toString());
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCancelled(CancelledException arg0) {

            }
        });
    }

    /**
     * 得到json
     */
    public static String getJson() {
        // Returns the static result field as it currently stands. The request methods here write
        // their decoded text into local variables of the same name, so the field's value comes
        // from wherever else it is set, and it is null until then.
        return result;
    }

    /**
     * 解析json
     */
    public static <E> ArrayList<E> DNS(String json) {
        return null;
    }

    /**
     * 解析搜索列表
     */
    public static ArrayList<AppInfo> DNSSearchResult(String json, TextView sousoustatus) {
        // Expects an envelope with integer status and a data array. Status 1 gives one AppInfo per
        // element, so an empty data array gives an empty list. Any other status, or any
        // JSONException, gives null.
        Log.e("搜索结果json", json);
        ArrayList<AppInfo> applist = new ArrayList<AppInfo>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);

            // getInt throws JSONException when status is absent or not numeric. That lands in the
            // catch below, which returns null like a failed status does.
            if (jsonObject1.getInt("status") == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    AppInfo gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    // Every getX call is mandatory. A single element missing any of these keys, or
                    // holding a non-numeric value for an int field, aborts the whole parse and
                    // returns null rather than a partial list.
                    gameInfo.id =   jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.rating = jsonObject.getInt("game_score");
                    gameInfo.size =  jsonObject.getString("game_size");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.DownNum = jsonObject.getInt("dow_num");
                    gameInfo.packname = jsonObject.getString("pack_name");
                    gameInfo.iconurl = jsonObject.getString("icon");
                    gameInfo.discount = jsonObject.getString("discount");
                    gameInfo.fanli = jsonObject.getString("ratio");
                    gameInfo.features = jsonObject.getString("features");
                    applist.add(gameInfo);
                }

            } else {
                // return_code must exist even on this failure path. If it is missing, getString
                // throws and the catch produces the same null result.
                String return_code = jsonObject1.getString("return_code");
                applist = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析搜索结果出错", e.toString());
            applist = null;
        }
        return applist;
    }

    /**
     * 解析搜索列表
     */
    public static ArrayList<AppInfo> DNSMoreSearch(String json) {
        // Uses the same field mapping and the same three outcomes as DNSSearchResult. It takes no
        // view argument and additionally logs the server's return_code when status is not 1.
        Log.e("搜索结果json", json);
        ArrayList<AppInfo> applist = new ArrayList<AppInfo>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);

            if (jsonObject1.getInt("status") == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    AppInfo gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.id =   jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.rating = jsonObject.getInt("game_score");
                    gameInfo.size =  jsonObject.getString("game_size");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.DownNum = jsonObject.getInt("dow_num");
                    gameInfo.packname = jsonObject.getString("pack_name");
                    gameInfo.iconurl = jsonObject.getString("icon");
                    gameInfo.discount = jsonObject.getString("discount");
                    gameInfo.fanli = jsonObject.getString("ratio");
                    gameInfo.features = jsonObject.getString("features");
                    applist.add(gameInfo);
                }
            } else {
                // The code is logged with an empty string appended. Its absence still throws, and
                // the method returns null either way.
                String return_code = jsonObject1.getString("return_code");
                Log.e("后台返回状态", return_code + "");
                applist = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析搜索结果出错", e.toString());
            applist = null;
        }
        return applist;
    }

    /**
     * 解析游戏名称列表
     */
    public static List<AppInfo> DNSGamename(String json) {
        // Builds a lighter AppInfo per data element that carries only the name, type name,
        // discount and icon. It returns null on a status other than 1 or on a parse error, and an
        // empty list for an empty data array.
        Log.e("解析游戏名称列表", json);
        List<AppInfo> list = new ArrayList<AppInfo>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if (jsonObject1.getInt("status") == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    AppInfo appInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    appInfo.name = jsonObject.getString("game_name");
                    appInfo.game_type_name = jsonObject.getString("game_type_name");
                    appInfo.discount = jsonObject.getString("discount");
                    appInfo.iconurl = jsonObject.getString("icon");
                    list.add(appInfo);
                }
            } else {
                String return_code = jsonObject1.getString("return_code");
                Log.e("后台返回状态", return_code + "");
                list = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析搜索结果出错", e.toString());
            list = null;
        }
        return list;
    }

    /**
     * 解析轮播图
     */
    public static ArrayList<TopTu> DNSTopTu(String json) {
        // Refills the shared static Toplist and returns that same object. Every caller holding an
        // earlier result sees its contents replaced by the next call, and two callers of this
        // method never hold separate lists.
        MCLog.e("轮播图json", json);
        // Clearing happens before parsing. When parsing then fails, the shared list stays empty or
        // partly filled even though this call returns null.
        Toplist.clear();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                TopTu searchPager = new TopTu();
                // The fields cross over: guan takes the JSON url field and url takes the JSON data
                // field, so code reading TopTu.url gets the data value.
                searchPager.guan = jsonObject2.getString("url");
                searchPager.url = jsonObject2.getString("data");
                searchPager.title = jsonObject2.getString("title");
                Toplist.add(searchPager);
            }
            return Toplist;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析轮播图出错", e.toString());
            return null;
        }
    }

    /**
     * 解析轮播图
     */
    public static ArrayList<TopTu> DNSTopTuFive(String json) {
        // Performs the same parse as DNSTopTu but into the separate static ToplistFive. The two
        // carousels do not overwrite each other, yet each still shares its list across all of its
        // own callers.
        MCLog.e("轮播图json", json);
        ToplistFive.clear();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                TopTu searchPager = new TopTu();
                searchPager.guan = jsonObject2.getString("url");
                searchPager.url = jsonObject2.getString("data");
                searchPager.title = jsonObject2.getString("title");

                // Entries are appended in response order, so index i of ToplistFive matches
                // element i of the data array.
                ToplistFive.add(searchPager);
            }
            return ToplistFive;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析轮播图出错", e.toString());
            return null;
        }
    }


    /**
     * 解析轮播图链接
     */
    public static List<String> DNSLunBo(String json) {
        // Returns a fresh list of image addresses, one per data element, taken from each element's
        // data field. It does not read the status field and does not use the shared carousel
        // lists.
        MCLog.e("轮播图json", json);
        List<String> images = new ArrayList<String>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                String url = jsonObject2.getString("data");
                // String.replace swaps every occurrence of "http:" for "https:", not only a
                // leading one. Text that already starts with "https:" does not contain "http:", so
                // it passes through unchanged.
                url = url.replace("http:","https:");
                images.add(url);
            }
            return images;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析轮播图出错", e.toString());
            return null;
        }
    }

//    首页4个页面json
    public static ArrayList<AppInfo> DNSFirstPager(String json){
        // Makes two passes over one response. First it saves each element of the data array to the
        // local database as a TypeInfo row keyed by id, then it turns the list array into the
        // returned AppInfo list.
        Log.e("首页4个页面json", json);
        // DbUtils.getDB supplies the DbManager that every saveOrUpdate below writes through.
        DbManager db = DbUtils.getDB();
        ArrayList<AppInfo> applist = new ArrayList<AppInfo>();
        try {
            JSONObject jsonObject=new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                TypeInfo typeinfo=new TypeInfo();
                typeinfo.id=jsonObject2.getInt("id");
                typeinfo.type=jsonObject2.getString("type_name");
                // saveOrUpdate updates the row when the id already exists, so a type id sent twice
                // keeps one row holding the last type_name received.
                db.saveOrUpdate(typeinfo);
            }
            // The rows saved above stay in the database if this second array fails to parse. The
            // method then returns null with the types already stored.
            JSONArray jsonArray1 = jsonObject.getJSONArray("list");
            for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject jsonObject3=jsonArray1.getJSONObject(i);
                AppInfo app=new AppInfo();
                app.id=  jsonObject3.getInt("id");
                // role takes game_type_id and sanlei takes recommend_status, both read as ints, so
                // a non-numeric value in either aborts the parse.
                app.role=  jsonObject3.getInt("game_type_id");
                app.sanlei=  jsonObject3.getInt("recommend_status");
                app.url=  jsonObject3.getString("and_dow_address");
                app.iconurl= jsonObject3.getString("icon");
                app.size =  jsonObject3.getString("game_size");
                app.TuUrl=  jsonObject3.getString("cover");
                app.name =   jsonObject3.getString("game_name");
                app.introduce=  jsonObject3.getString("features");
                applist.add(app);
            }
            return applist;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析首页4个页面异常", e.toString());
            return null;
        }
    }



    /**
     * 获取用户信息json
     */
    public static UserInfo DNSUser(String json){
        // On status 1, copies the profile fields onto the object from Utils.getLoginUser, saves it
        // with saveOrUpdate and returns that same object. Any other status, or any exception,
        // returns null.
        Log.e("用户信息json", json);
        try {
            JSONObject jsonObject=new JSONObject(json);
            if(jsonObject.getInt("status")==1){
                // The logged-in user is fetched before data is read. If data or one of its fields
                // is missing, the fields already copied stay changed on that object but nothing is
                // saved.
                UserInfo loginUser = Utils.getLoginUser();
                JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                loginUser.balance = jsonObject2.getString("balance");
                loginUser.phone = jsonObject2.getString("phone");
                loginUser.tou = jsonObject2.getString("head_img");
                // sex and age_status go through getInt, so each must be a number or a numeric
                // string in the response. Anything else ends in the null path.
                loginUser.sex = jsonObject2.getInt("sex");
                loginUser.account = jsonObject2.getString("account");
                loginUser.jifen = jsonObject2.getString("point");
                loginUser.nickname = jsonObject2.getString("nickname");
                loginUser.idcard =  jsonObject2.getString("idcard");
                loginUser.age_status =  jsonObject2.getInt("age_status");
                loginUser.real_name = jsonObject2.getString("real_name");
                DbManager db = DbUtils.getDB();
                db.saveOrUpdate(loginUser);
                return loginUser;
            }else{
                // return_code is read as an int here, while several other parsers read it as a
                // string. A non-numeric code throws and is caught, which still returns null.
                int return_code = jsonObject.getInt("return_code");
                Log.e("获取用户信息返回码",return_code+"");
                return null;
            }
        }catch (Exception e){
            Log.e("用户信息报错", e.toString());
            return  null;
        }
    }



    /**
     * 得到轮播图
     */
    public static ArrayList<TopTu> DNSTopTulist(String json) {
        // Builds a fresh TopTu list that sets only url, taken from each element's data field. On a
        // status other than 1 it shows the server msg through Utils.TS and returns null.
        MCLog.e("轮播图json", json);

        try {
            JSONObject jsonObject = new JSONObject(json);
            int status=jsonObject.getInt("status");
            // msg is read before status is checked, so even a successful response without msg
            // fails and returns null.
            String msg=jsonObject.getString("msg");
            ArrayList<TopTu> ToInfos=new ArrayList<TopTu>();
            if(status==1){
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    TopTu topTu=new TopTu();
                    topTu.url = jsonObject2.getString("data");
                    ToInfos.add(topTu);
                }
            }else{
              Utils.TS(msg);
              return null;
            }
            return ToInfos;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("轮播图报错", e.toString());
            return null;
        }
    }


    /**
     * 获取下载链接json
     */
    public static String DNSdownUrl(String json){
        // Returns the data string on status 1. Any other status shows return_code through Utils.TS
        // and returns null, and a JSONException is only logged before the same null is returned.
        Log.e("获取下载链接JSON", json);
        String downUrl=null;
        try {
            JSONObject jsonObject=new JSONObject(json);
            if(jsonObject.getInt("status")==1){
                downUrl = jsonObject.getString("data");
            }else{
                String returnCode = jsonObject.getString("return_code");
               Utils.TS(returnCode);
                downUrl=null;
            }
        }catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析获取下载错误", e.toString());
        }
        return  downUrl;
    }

    /**
     * 解析游戏列表
     */
    public static ArrayList<AppInfo> DNSGameList(String s) {
        // Turns a ranked game list into full AppInfo entries, including tag, type name, recommend
        // status and first_publish. On a status other than 1 it toasts the status number and
        // returns null.
        Log.e("解析游戏排行列表", s);
        ArrayList<AppInfo> gameInfos = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(s);
            int status=jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    AppInfo gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.id =   jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.rating = jsonObject.getInt("game_score");
                    gameInfo.size =  jsonObject.getString("game_size");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.DownNum = jsonObject.getInt("dow_num");
                    gameInfo.packname = jsonObject.getString("pack_name");
                    gameInfo.iconurl = jsonObject.getString("icon");
                    gameInfo.fanli = jsonObject.getString("ratio");
                    gameInfo.features = jsonObject.getString("features");
                    gameInfo.tag = jsonObject.getString("tag");
                    gameInfo.game_type_name = jsonObject.getString("game_type_name");
                    gameInfo.recommendStatus = jsonObject.getString("recommend_status");
                    gameInfo.first_publish = jsonObject.getString("first_publish");
                    // playnum is optional per entry. When it is absent or not numeric, getInt
                    // throws, the inner catch assigns 1 and the entry is still added, so an entry
                    // without playnum ends with PlayNum 1.
                    try {
                        Integer PlayNum = jsonObject.getInt("playnum");
                        if(PlayNum != null){
                            gameInfo.PlayNum = PlayNum;
                        }
                    } catch (Exception e) {
                        gameInfo.PlayNum = 1;
                    }
                    gameInfos.add(gameInfo);
                }
            } else {
                // The toast shows the raw status number, so a status of 0 produces the text
                // "后台返回状态0" before null is returned.
                ToastUtil.showToast("后台返回状态" + status);
                gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏列表出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }

    /**
     * 解析游戏列表
     */
    public static ArrayList<AppInfo> DNSAllGame(String s) {
        // Fills a different field set from DNSGameList: type name, tag, tag_type stored as
        // game_type, and a required playnum with no fallback. One entry lacking playnum makes the
        // whole result null.
        Log.e("解析搜索游戏列表", s);
        ArrayList<AppInfo> gameInfos = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(s);
            if (jsonObject1.getInt("status") == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    AppInfo gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.id = jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.game_type_name = jsonObject.getString("game_type_name");
                    gameInfo.features = jsonObject.getString("features");
                    gameInfo.size = jsonObject.getString("game_size");
                    gameInfo.PlayNum = jsonObject.getInt("playnum");
                    gameInfo.tag= jsonObject.getString("tag");
                    gameInfo.first_publish= jsonObject.getString("first_publish");
                    gameInfo.game_type=jsonObject.getInt("tag_type");
                    // The icon address is a fixed host prefix followed by the response's path
                    // field, rather than a complete address taken from the response.
                    gameInfo.iconurl="http://assets.example"+jsonObject.getString("path");
                    gameInfos.add(gameInfo);
                }
            } else {
                // Unlike DNSGameList, a non-success status here returns null without any toast or
                // log.
                gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏列表出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }

    /**
     * 解析预约游戏列表
     */
    public static ArrayList<AppInfo> DNSGameListAppointment(String s) {
        // Uses DNSGameList's mapping plus voucher, discount and appointment ints. A missing
        // is_djj, first_discount, continue_discount or appointment in any entry aborts the whole
        // list, while playnum keeps its fallback of 1.
        Log.e("解析预约游戏", s);
        ArrayList<AppInfo> gameInfos = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(s);
            int status=jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    AppInfo gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.id =   jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.rating = jsonObject.getInt("game_score");
                    gameInfo.size =  jsonObject.getString("game_size");
                    gameInfo.name = jsonObject.getString("game_name");
                    Log.e("打印预约游戏",gameInfo.name);
                    gameInfo.DownNum = jsonObject.getInt("dow_num");
                    gameInfo.packname = jsonObject.getString("pack_name");
                    gameInfo.iconurl = jsonObject.getString("icon");
                    gameInfo.fanli = jsonObject.getString("ratio");
                    gameInfo.features = jsonObject.getString("features");
                    gameInfo.tag = jsonObject.getString("tag");
                    gameInfo.game_type_name = jsonObject.getString("game_type_name");
                    gameInfo.recommendStatus = jsonObject.getString("recommend_status");
                    gameInfo.first_publish = jsonObject.getString("first_publish");
                    // These three are read as ints. DNSGameDel reads continue_discount as a double
                    // instead, so the same server field is parsed differently depending on the
                    // screen.
                    gameInfo.is_djj=jsonObject.getInt("is_djj");
                    gameInfo.first_discount=jsonObject.getInt("first_discount");
                    gameInfo.continue_discount=jsonObject.getInt("continue_discount");
                    gameInfo.appointment = jsonObject.getInt("appointment");
                    try {
                        Integer PlayNum = jsonObject.getInt("playnum");
                        if(PlayNum != null){
                            gameInfo.PlayNum = PlayNum;
                        }
                    } catch (Exception e) {
                        gameInfo.PlayNum = 1;
                    }
                    gameInfos.add(gameInfo);
                }
            } else {
                ToastUtil.showToast("后台返回状态" + status);
                gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏列表出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }


    /**
     * 解析游戏列表
     */
    public static ArrayList<AppInfo> DNSGameListhome(String s) {
        // Uses the same mapping as DNSGameListAppointment without the appointment field. It drops
        // entries whose size is "0", and toasts the status and returns null on any other status.
        Log.e("解析游戏排行列表", s);
        ArrayList<AppInfo> gameInfos = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(s);
            int status=jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    AppInfo gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.id =   jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.rating = jsonObject.getInt("game_score");
                    gameInfo.size =  jsonObject.getString("game_size");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.DownNum = jsonObject.getInt("dow_num");
                    gameInfo.packname = jsonObject.getString("pack_name");
                    gameInfo.iconurl = jsonObject.getString("icon");
                    gameInfo.fanli = jsonObject.getString("ratio");
                    gameInfo.features = jsonObject.getString("features");
                    gameInfo.tag = jsonObject.getString("tag");
                    gameInfo.game_type_name = jsonObject.getString("game_type_name");
                    gameInfo.recommendStatus = jsonObject.getString("recommend_status");
                    gameInfo.first_publish = jsonObject.getString("first_publish");
                    gameInfo.is_djj=jsonObject.getInt("is_djj");
                    gameInfo.first_discount=jsonObject.getInt("first_discount");
                    gameInfo.continue_discount=jsonObject.getInt("continue_discount");
                    try {
                        Integer PlayNum = jsonObject.getInt("playnum");
                        if(PlayNum != null){
                            gameInfo.PlayNum = PlayNum;
                        }
                    } catch (Exception e) {
                        gameInfo.PlayNum = 1;
                    }
                    // The comparison is by exact text, so only a game_size of "0" is dropped.
                    // Values such as "0.0" or "0MB" are kept, and a dropped entry's playnum
                    // handling has already run.
                    if(!gameInfo.size.equals("0"))
                    gameInfos.add(gameInfo);
                }
            } else {
                 ToastUtil.showToast("后台返回状态" + status);
                 gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏列表出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }

    //解析精选首页热门游戏
    public static List<AppInfo> DNSHotGameList(String json){
        // Expects a bare JSON array with no status envelope. Any element missing one of these
        // fields, or holding a non-numeric int field, makes the whole method return null.
        Log.e("解析精选页面热门游戏", json);
        List<AppInfo> list=new ArrayList<AppInfo>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i <jsonArray.length(); i++) {
                AppInfo appInfo = new AppInfo();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                appInfo.id = jsonObject.getInt("id");
                appInfo.name=jsonObject.getString("game_name");
                // iconurl takes the path field as given, without the host prefix that DNSAllGame
                // adds.
                appInfo.iconurl=jsonObject.getString("path");
                appInfo.game_type = jsonObject.getInt("tag_type");
                appInfo.tag = jsonObject.getString("tag");
                appInfo.game_type_name = jsonObject.getString("game_type_name");
                appInfo.continue_discount=jsonObject.getInt("continue_discount");
                appInfo.features = jsonObject.getString("features");
                appInfo.first_publish = jsonObject.getString("first_publish");
                appInfo.PlayNum = jsonObject.getInt("playnum");
                appInfo.size = jsonObject.getString("game_size");
                list.add(appInfo);
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
            return  null;
        }
    }

    /**
     * 解析精选区横向精品游戏列表
     */
    public static ArrayList<AppInfo> DNSGameList1(String s) {
        // Maps each data element to a minimal AppInfo holding only name, icon and tag. It toasts
        // the status and returns null when status is not 1.
        Log.e("解析横向精品游戏", s);
        ArrayList<AppInfo> gameInfos = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(s);
            int status=jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    AppInfo gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.iconurl = jsonObject.getString("icon");
                    gameInfo.tag = jsonObject.getString("tag");
                    gameInfos.add(gameInfo);
                }
            } else {
                ToastUtil.showToast("后台返回状态" + status);
                gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏列表出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }

    /**
     * 分类的游戏列表
     */
    public static ArrayList<AppInfo> DNSGameFenList(String s) {
        // Maps category game lists with the same fields as DNSSearchResult, including discount and
        // ratio. It toasts the status on a non-success reply and returns null.
        Log.e("解析游戏分类列表", s);
        ArrayList<AppInfo> gameInfos = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(s);
            int status=jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    AppInfo gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.id =   jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.rating = jsonObject.getInt("game_score");
                    gameInfo.size =  jsonObject.getString("game_size");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.DownNum = jsonObject.getInt("dow_num");
                    gameInfo.packname = jsonObject.getString("pack_name");
                    gameInfo.iconurl = jsonObject.getString("icon");
                    gameInfo.discount = jsonObject.getString("discount");
                    gameInfo.fanli = jsonObject.getString("ratio");
                    gameInfo.features = jsonObject.getString("features");
                    gameInfos.add(gameInfo);
                }
            } else {
                ToastUtil.showToast("后台返回状态" + status);
                gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏fenlei出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }
    //解析折扣
    public static String DNSDis(String json){
        return  "";
    }

    /**
     * 解析近期资讯
     */
    public static List<InformationBean> DNSInformation(String json) {
        // Maps each data element to an InformationBean, storing the cover as icon and the
        // description as introduce. A status other than 1 logs return_code and returns null.
        Log.e("解析资讯", json);
        List<InformationBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if(jsonObject1.getInt("status")==1){
                JSONArray jsonArray = jsonObject1.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    InformationBean in = new InformationBean();
                    in.id = jsonObject.getInt("id");
                    in.title = jsonObject.getString("title");
                    in.icon = jsonObject.getString("cover");
                    // create_time passes through MCUtils.getDataYMD before it is stored, so time
                    // holds that method's result rather than the raw server value.
                    in.time = MCUtils.getDataYMD(jsonObject.getString("create_time"));
                    in.url = jsonObject.getString("url");
                    in.introduce =  jsonObject.getString("description");
                    in.gamename = jsonObject.getString("game_name");
                    informationBeen.add(in);
                }
            }else{
                String return_code = jsonObject1.getString("return_code");
                Log.e("资讯返回码", return_code);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析资讯异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }

    /**
     * 解析商品详情
     */
    public static ShopDetBean DNSshopdet(String json) {
        // Returns a ShopDetBean only for status 1. Any other status logs return_code and leaves
        // bean null, and a parse failure also yields null.
        Log.e("商品详情json", json);
        ShopDetBean bean = null;
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if(jsonObject1.getInt("status")==1){
                JSONObject jsonObject = jsonObject1.getJSONObject("data");
                bean = new ShopDetBean();
                bean.icon = jsonObject.getString("cover");
                bean.name = jsonObject.getString("good_name");
                bean.jifen = jsonObject.getString("price");
                bean.xiangqing = jsonObject.getString("good_info");
                bean.shuliang = jsonObject.getString("number");
                // xushi takes good_type as an int. The other shop fields, including price and
                // number, stay strings, so callers doing arithmetic must convert them.
                bean.xushi = jsonObject.getInt("good_type");
            }else{
                String msg = jsonObject1.getString("return_code");
                Log.e("商品详情返回码", msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析商品详情出错", e.toString());
            bean = null;
        }
        return bean;
    }

    /**
     * 广告
     */
    public static   String  DNSAdHome(String json){
        // Returns the app_home_start value from the data object on status 1, and null in every
        // other case.
        String adImg = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getInt("status")==1){
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                adImg =  jsonObject1.getString("app_home_start");
            }else{
                // On failure the server's msg is shown through Utils.TS and null is returned. If
                // msg is also missing, the exception is logged instead.
                String msg=jsonObject.getString("msg");
                Utils.TS(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析关于我们出错1", e.toString());
        }
        return adImg;
    }
    /**
     * 解析关于我们
     */
    public static AboutUs DNSAboutUs(String json) {
        // Builds an AboutUs from the data object on status 1, covering contact fields, version
        // fields and the update message. Any other status shows msg and returns null.
        Log.e("关于我们json", json);
        AboutUs us = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getInt("status")==1){
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                us = new AboutUs();
                us.iconUrl = jsonObject1.getString("about_ico");
                us.appname = jsonObject1.getString("app_name");
                us.gongzhonghao =jsonObject1.getString("weixin");
                us.guanwang =  jsonObject1.getString("network");
                us.kefuQQ = jsonObject1.getString("qq");
                us.wanjiaqun = jsonObject1.getString("qq_group");
                us.wanjiaqunkey = jsonObject1.getString("qq_group_key");
                us.version_name = jsonObject1.getString("version_name");
                us.version_hao = jsonObject1.getString("version");
                us.versionUrl = jsonObject1.getString("app_download");
                us.update_msg = jsonObject1.getString("update_msg");
                // force is kept as a string, so callers deciding on a forced update must compare
                // text rather than a number or boolean.
                us.force = jsonObject1.getString("force");
            }else{
                String msg=jsonObject.getString("msg");
                Utils.TS(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析关于我们出错", e.toString());
            us = null;
        }
        return us;
    }
    /**
     * 解析注册信息
     */
    public static int DNSRegister(String json) {
        // Returns the server's integer return_code. On status 1 it also replaces the stored user
        // with a new UserInfo built from data, and any exception, including a database failure,
        // forces the result to 0.
        Log.e("注册返回json", json);
        int return_code = 0;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            // return_code is read before status is checked. A response without an integer
            // return_code returns 0 even when status is 1, and no user is stored.
            return_code = jsonObject.getInt("return_code");
            if (status == 1){
                JSONObject jsonObject_data = jsonObject.getJSONObject("data");
                UserInfo userInfo = new UserInfo();
                userInfo.account = jsonObject_data.getString("account");
                userInfo.nickname =  jsonObject_data.getString("nickname");
                userInfo.token = jsonObject_data.getString("token");
                userInfo.sex =  jsonObject_data.getInt("sex");
                userInfo.h5_token = jsonObject_data.getString("h5_token");
                userInfo.update_token = jsonObject_data.getString("update_token");
                // id is fixed at 1 so the single stored user always lives in the same row.
                userInfo.id = 1;
                DbManager db = DbUtils.getDB();
                // Deleting every UserInfo row first leaves exactly one stored user after the save.
                // If saveOrUpdate then fails, the table stays empty and the catch returns 0.
                db.delete(UserInfo.class);
                db.saveOrUpdate(userInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析注册返回出错", e.toString());
            return_code = 0;
        }
        return return_code;
    }
    /**
     * 解析绑定平台币记录信息
     */
    public static List<BangbiBean> DNSBBJL(String json) {
        // Maps each data element to a BangbiBean holding the game name and its bound balance as
        // text. A status other than 1 shows a toast and returns null.
        Log.e("绑定平台币记录json", json);
        List<BangbiBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if(jsonObject1.getInt("status")==1){
                JSONArray jsonArray = jsonObject1.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    BangbiBean in = new BangbiBean();
                    in.name = jsonObject.getString("game_name");
                    in.yue = jsonObject.getString("bind_balance");
                    informationBeen.add(in);
                }
            }else{
                String return_code = jsonObject1.getString("return_code");
                // The failure toast shows return_code itself, not a readable message.
                ToastUtil.showToast(return_code);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析绑定记录异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * 解析获得积分记录信息
     */
    public static List<JiFenBean> DNSJfHq(String json){
        // Maps point-earning records to JiFenBean entries with name, create_time and point. A
        // status other than 1 logs return_code and returns null.
        Log.e("获得积分记录json",json);
        List<JiFenBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if(jsonObject1.getInt("status")==1){
                JSONArray jsonArray = jsonObject1.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    JiFenBean in = new JiFenBean();
                    in.name = jsonObject.getString("name");
                    in.time = jsonObject.getString("create_time");
                    in.jifen = jsonObject.getString("point");
                    informationBeen.add(in);
                }
            }else{
                String return_code = jsonObject1.getString("return_code");
                Log.e("获得积分返回码", return_code);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析获得积分记录异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * 解析使用积分记录信息
     */
    public static List<JiFenBean> DNSJfSy(String json) {
        // Uses the same envelope as DNSJfHq but maps spending records: good_name as name,
        // pay_amount as points, number, good_type and a required integer id.
        Log.e("使用积分记录json", json);
        List<JiFenBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if(jsonObject1.getInt("status")==1){
                JSONArray jsonArray = jsonObject1.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    JiFenBean in = new JiFenBean();
                    in.name = jsonObject.getString("good_name");
                    in.time = jsonObject.getString("create_time");
                    in.jifen = jsonObject.getString("pay_amount");
                    in.shu = jsonObject.getString("number");
                    in.type = jsonObject.getString("good_type");
                    in.id = jsonObject.getInt("id");
                    informationBeen.add(in);
                }
            }else{
                String return_code = jsonObject1.getString("return_code");
                Log.e("使用积分返回码", return_code);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析使用积分记录异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }




    /**
     * 我的收藏列表
     */
    public static ArrayList<AppInfo> DNSSC(String s) {
        // Maps favourites to AppInfo entries. A non-success status logs return_code and returns
        // null, and the Exception catch also turns any runtime error into null.
        Log.e("我的收藏列表json", s);
        ArrayList<AppInfo> gameInfos = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(s);
            if (jsonObject1.getInt("status") == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    AppInfo gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.id =   jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                    // rating is filled from the ratio field and must be an integer here, while the
                    // search parsers fill rating from game_score.
                    gameInfo.rating = jsonObject.getInt("ratio");
                    gameInfo.size =  jsonObject.getString("game_size");
                    gameInfo.iconurl = jsonObject.getString("icon");
                    gameInfo.features = jsonObject.getString("features");
                    gameInfo.DownNum = jsonObject.getInt("dow_num");
                    gameInfos.add(gameInfo);
                }
            } else {
                String return_code = jsonObject1.getString("return_code");
                Log.e("我的收藏返回码", return_code);
                gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏列表出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }



    /**
     * 解析我的评价信息
     */
    public static List<PinglunBean> DNSMyPinglun(String json,TextView comment_num) {
        // Reads a nested data object whose count updates comment_num and whose inner data array
        // becomes the list. Only JSONException is caught, so a null view makes the
        // NullPointerException reach the caller.
        Log.e("我的评论json", json);
        List<PinglunBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if(jsonObject1.getInt("status")==1){
                JSONObject data1 = jsonObject1.getJSONObject("data");
                String count = data1.getString("count");
                // Touches a view, so the method must run on the UI thread. The text is set before
                // any item is parsed and stays set even if a later item fails and null is
                // returned; a count of 12 shows "共12条评论".
                comment_num.setText("共" + count + "条评论");
                JSONArray jsonArray = data1.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    PinglunBean in = new PinglunBean();
                    in.name = jsonObject.getString("nickname");
                    in.time = jsonObject.getString("create_time");
                    in.icon = jsonObject.getString("head_img");
                    in.conte = jsonObject.getString("comment");
                    informationBeen.add(in);
                }
            }else{
                String return_code = jsonObject1.getString("return_code");
                Log.e("我的评论返回码", return_code);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析我的评论异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * 解析我的邀请
     */
    public static List<MyYaoqingBean> DNSMyYaoqing(String json){
        // Maps each invitation record to the invited account, its time and the awarded coin amount
        // as text.
        Log.e("我的邀请json",json);
        List<MyYaoqingBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if(jsonObject1.getInt("status")==1){
                JSONArray jsonArray = jsonObject1.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    MyYaoqingBean in = new MyYaoqingBean();
                    in.account = jsonObject.getString("user_account");
                    in.time = jsonObject.getString("create_time");
                    in.qian = jsonObject.getString("award_coin");
                    informationBeen.add(in);
                }
            }else{
                String message = jsonObject1.getString("");
                ToastUtil.showToast(message);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析我的邀请异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * 解析兑换记录
     */
    public static List<JiFenBean> DNSDHJL(String json){
        // Expects a bare JSON array of redemption records. An empty array gives an empty list, and
        // any malformed element gives null.
        Log.e("积分记录json",json);
        List<JiFenBean> informationBeen = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                JiFenBean in = new JiFenBean();
                in.jifen = jsonObject.getString("pay_amount");
                in.time = jsonObject.getString("create_time");
                in.name = jsonObject.getString("good_name");
                in.shu = jsonObject.getString("number");
                informationBeen.add(in);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析积分记录异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }


    /**
     * 解析收货地址
     */
    public static List<AddressBean> DNSAddress(String json){
        // Maps each data element to an AddressBean, storing city as shiqu and requiring an integer
        // id. A status other than 1 logs return_code and returns null.
        Log.e("收货地址json", json);
        List<AddressBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if(jsonObject1.getInt("status")==1){
                JSONArray jsonArray = jsonObject1.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    AddressBean addressBean = new AddressBean();
                    addressBean.phone = jsonObject.getString("phone");
                    addressBean.address = jsonObject.getString("address");
                    addressBean.name = jsonObject.getString("name");
                    addressBean.shiqu = jsonObject.getString("city");
                    addressBean.id = jsonObject.getInt("id");
                    informationBeen.add(addressBean);
                }
            }else{
                String return_code = jsonObject1.getString("return_code");
                Log.e("获取收货地址返回码", return_code);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析收货地址异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }

/**
 * 保存收货地址
 */
    public static boolean DNSSaveAddress(String json){
        // Reports success as a boolean: true unless status is not 1 or the JSON cannot be read.
        Log.e("保存收货地址json", json);
        boolean status = true;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int s = jsonObject.getInt("status");
            // return_code is required even on success. getString throws when it is missing, and
            // the catch then returns false.
            String returnCode = jsonObject.getString("return_code");
            if (s != 1) {
                Log.e("添加收货地址返回码", returnCode);
                status = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析收货地址失败", e.toString());
            status = false;
        }
        return status;
    }


    /**
     * Reads the ordinary gift bags under data.ordinary, each with id, name, icon, description and
     * novice_num. It returns null when status is not 1 or parsing fails.
     */
    public static List<GiftInfo> DNSGiftList(String json) {
        Log.e("单个礼包列表json", json);
        List<GiftInfo> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            int return_code = jsonObject1.getInt("return_code");
            // data is fetched before status is compared. A failure reply without a data object
            // therefore ends in the JSONException path instead of the status branch, and both
            // return null.
            JSONObject data = jsonObject1.getJSONObject("data");
            if (status == 1) {
                JSONArray ordinary = data.getJSONArray("ordinary");
                for (int i = 0; i < ordinary.length(); i++) {
                    JSONObject jsonObject = ordinary.getJSONObject(i);
                    GiftInfo in = new GiftInfo();
                    in.gift_id = jsonObject.getInt("id");
                    in.giftbag_name = jsonObject.getString("giftbag_name");
                    in.icon = jsonObject.getString("icon");
                    in.jieshao = jsonObject.getString("desribe");
                    in.num = jsonObject.getString("novice_num");
                    // Every ordinary gift gets the fixed game_name "0000" rather than a value from
                    // the response.
                    in.game_name = "0000";
                    informationBeen.add(in);
                }
            } else {
                Log.e("礼包返回状态值", "" + return_code);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析单个礼包列表异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }

    /**
     * Reads the data.cumulative array instead of data.ordinary, adding giftbag_type, start_time,
     * end_time and money. The status, return_code and data requirements are the same as in
     * DNSGiftList.
     */
    public static List<GiftInfo> DNSPayGiftList(String json){
        Log.e("单个礼包列表json",json);
        List<GiftInfo> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            int return_code = jsonObject1.getInt("return_code");
            JSONObject data = jsonObject1.getJSONObject("data");
            if (status == 1) {
                JSONArray cumulative = data.getJSONArray("cumulative");
                for (int i = 0; i < cumulative.length(); i++) {
                    JSONObject jsonObject = cumulative.getJSONObject(i);
                    GiftInfo in = new GiftInfo();
                    in.gift_id = jsonObject.getInt("id");
                    in.giftbag_type = jsonObject.getInt("giftbag_type");
                    in.giftbag_name = jsonObject.getString("giftbag_name");
                    in.icon = jsonObject.getString("icon");
                    in.jieshao = jsonObject.getString("desribe");
                    in.num = jsonObject.getString("novice_num");
                    in.game_name = "0000";
                    in.start_time = jsonObject.getString("start_time");
                    in.end_time = jsonObject.getString("end_time");
                    in.money = jsonObject.getString("money");
                    informationBeen.add(in);
                }
            } else {
                Log.e("礼包返回状态值", "" + return_code);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析单个礼包列表异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }


    /**
     * 解析H5游戏详情页面礼包
     */
    public static List<GiftInfo> DNSH5GameGift(String json) {
        // Expects a bare JSON array whose short field names gico, glbname and gname map to icon,
        // bag name and game name. Any malformed element makes the result null.
        Log.e("解析H5游戏详情页面礼包", json);
        List<GiftInfo> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                GiftInfo giftInfo = new GiftInfo();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                giftInfo.icon = jsonObject.getString("gico");
                giftInfo.giftbag_name = jsonObject.getString("glbname");
                giftInfo.game_name = jsonObject.getString("gname");
                // num is set to an empty string for every entry instead of being read from the
                // response.
                giftInfo.num = "";
                list.add(giftInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    /**
     * 解析Fragment礼包列表
     */
    public static List<GiftInfo> DNSFragmentGiftList(String json){
        // Builds one GiftInfo per game from the data array. It returns null on a status other than
        // 1 or on a parse error.
        Log.e("Fragment礼包列表json", json);
        List<GiftInfo> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if(jsonObject1.getInt("status")==1){
                JSONArray jsonArray = jsonObject1.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    GiftInfo in = new GiftInfo();
                    in.id = jsonObject.getInt("game_id");
                    // The field meanings shift here: id takes game_id, giftbag_name receives the
                    // game name, and jieshao receives the gift bag name.
                    in.giftbag_name = jsonObject.getString("game_name");
                    in.icon = jsonObject.getString("icon");
                    in.num = jsonObject.getString("num");
                    in.jieshao = jsonObject.getString("giftbag_name");
                    informationBeen.add(in);
                }
            }else{
                String return_code = jsonObject1.getString("return_code");
                Log.e("礼包列表返回码", return_code);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析Fragment礼包列表异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * 解析我的代金券列表
     */
    public static List<GiftTicket> DNSGiftTicket(String json) {
        // Maps voucher records with their time range, the full and reduction amounts, game_id and
        // account. The Exception catch turns any error into null.
        List<GiftTicket> giftTickets = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if (jsonObject1.getInt("status") == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    GiftTicket gt = new GiftTicket();
                    gt.id = jsonObject.getInt("id");
                    gt.gname = jsonObject.getString("gname");
                    gt.stime = jsonObject.getString("stime");
                    gt.etime = jsonObject.getString("etime");
                    gt.full = jsonObject.getInt("full");
                    gt.reduction = jsonObject.getInt("reduction");
                    gt.game_id = jsonObject.getInt("game_id");
                    gt.account=jsonObject.getString("account");
                    giftTickets.add(gt);
                }
            } else {
                // Any non-success status is shown to the user as having no vouchers and returns
                // null.
                ToastUtil.showToast("暂无代金券");
                giftTickets = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析代金券出错", e.toString());
            giftTickets = null;
        }
        return giftTickets;
    }
    /**
     * 解析我的代金券列表
     */
    public static List<GiftTicket> DNSUsedGiftTicket(String json) {
        // Maps voucher records with the extra djj_id, use, user_introduce and user_method fields.
        // A non-success status toasts the status number and returns null.
        Log.e("代金券", json);
        List<GiftTicket> giftTickets = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int s = jsonObject1.getInt("status");
            if (s == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    GiftTicket gt = new GiftTicket();
                    gt.id = jsonObject.getInt("id");
                    gt.account=jsonObject.getString("account");
                    gt.gname = jsonObject.getString("gname");
                    // djj_id and use are required ints. An entry lacking either aborts the whole
                    // list.
                    gt.djj_id = jsonObject.getInt("djj_id");
                    gt.use = jsonObject.getInt("use");
                    gt.stime = jsonObject.getString("stime");
                    gt.etime = jsonObject.getString("etime");
                    gt.full = jsonObject.getInt("full");
                    gt.reduction = jsonObject.getInt("reduction");
                    gt.user_introduce = jsonObject.getString("user_introduce");
                    gt.user_method = jsonObject.getString("user_method");
                    gt.game_id = jsonObject.getInt("game_id");
                    gt.use = jsonObject.getInt("use");
                    giftTickets.add(gt);
                }
            } else {
                ToastUtil.showToast("后台返回状态" + s);
                giftTickets = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析代金券出错", e.toString());
            giftTickets = null;
        }
        return giftTickets;
    }





    /**
     * Maps categories to GameFenleiBean with id, the integer game_num, type_name and icon. A
     * non-success status toasts the return code and returns null.
     */
    public static List<GameFenleiBean> DNSfenlei(String json){
        Log.e("游戏分类json",json);
        List<GameFenleiBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if(jsonObject1.getInt("status")==1){
                JSONArray jsonArray = jsonObject1.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    GameFenleiBean in = new GameFenleiBean();
                    in.id = jsonObject.getInt("id");
                    in.num = jsonObject.getInt("game_num");
                    in.name = jsonObject.getString("type_name");
                    in.icon = jsonObject.getString("icon");
                    informationBeen.add(in);
                }
            }else{
                String return_code = jsonObject1.getString("return_code");
                ToastUtil.showToast("后台返回状态"+return_code);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析游戏分类异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * 解析即将开服列表
     */
    public static ArrayList<AppInfo> DNSJiJiang(String s) {
        // Maps upcoming server openings to AppInfo, keeping start_time as time and server_name as
        // kaifu. A non-success status logs return_code and returns null.
        Log.e("解析即将开服列表", s);
        ArrayList<AppInfo> gameInfos = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(s);
            if (jsonObject1.getInt("status") == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    AppInfo gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    // id comes from game_id rather than an id field, and the icon is read from a
                    // field literally named iconurl.
                    gameInfo.id =   jsonObject.getInt("game_id");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.time =  jsonObject.getString("start_time");
                    gameInfo.kaifu = jsonObject.getString("server_name");
                    gameInfo.packname = jsonObject.getString("pack_name");
                    gameInfo.iconurl = jsonObject.getString("iconurl");
                    gameInfos.add(gameInfo);
                }
            } else {
                String return_code = jsonObject1.getString("return_code");
                Log.e("开服返回码", return_code);
                gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析即将开服出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }
    /**
     * 解析区服消息列表json
     */
    public static ArrayList<StartFuBean> DNSQUfu(String s) {
        // Turns a game's server list into StartFuBean entries and keeps only those opening after
        // today's zero point. It returns null on a failed status or any error.
        Log.e("解析区服信息列表",s);
        ArrayList<StartFuBean> gameInfos = new ArrayList<StartFuBean>();
        try {
            JSONObject jsonObject1 = new JSONObject(s);
            int status = jsonObject1.getInt("status");
            // return_code is read before status, so it must be present even on success.
            String return_code = jsonObject1.getString("return_code");
            if(status == 1){
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    StartFuBean gameInfo = new StartFuBean();
                    JSONObject jsonObject = data.getJSONObject(i);
                    // start_time must parse as a long for the filter below. A non-numeric value
                    // throws NumberFormatException, and the outer catch turns it into a null
                    // result for the whole list. The comparison is strict: with a zero point of
                    // 1000, times 900, 1000 and 1500 keep only 1500.
                    gameInfo.time = jsonObject.getString("start_time");
                    gameInfo.qu = jsonObject.getString("server_name");
                    //                只保留今天零点之后开服的区服
                    if(Long.valueOf(gameInfo.time) > Utils.getTodayZeroPointTimestamps())
                        gameInfos.add(gameInfo);
                }
            } else {
                Log.e("游戏详情内区服状态值", return_code);
                gameInfos = null;
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e("解析区服信息出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }

    /**
     * 解析H5游戏详情页面开服情况数据
     */
    public static ArrayList<StartFuBean> DNSH5Kaifu(String s) {
        // Expects a bare JSON array of time and server pairs. Any malformed element makes the
        // whole result null.
        Log.e("解析H5游戏详情页面开服情况数据", s);
        ArrayList<StartFuBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(s);
            for (int i = 0; i < jsonArray.length(); i++) {
                StartFuBean startFuBean = new StartFuBean();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                startFuBean.time = jsonObject.getString("time");
                startFuBean.qu = jsonObject.getString("server");
                // Only entries whose time text is exactly 11 or 19 characters long are kept.
                // Others, such as a 10-character value, are dropped without any log.
                if(startFuBean.time.length() == 11 || startFuBean.time.length() == 19){
                    list.add(startFuBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }


    /**
     * 解析游戏评论列表json
     */
    public static ArrayList<PinglunBean> DNSPinglun(String s) {
        // Maps comments with head image, nickname, text and time. It returns null on a failed
        // status or any exception.
        Log.e("游戏评论json", s);
        ArrayList<PinglunBean> gameInfos = new ArrayList<PinglunBean>();
        try {
            JSONObject jsonObject1 = new JSONObject(s);
            int status = jsonObject1.getInt("status");
            String return_code = jsonObject1.getString("return_code");
            if(status == 1){
                JSONObject data1 = jsonObject1.getJSONObject("data");
                // Comments sit one level deeper than in most responses: data is an object whose
                // own data array holds the items.
                JSONArray data = data1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    PinglunBean gameInfo = new PinglunBean();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.icon = jsonObject.getString("head_img");
                    gameInfo.name = jsonObject.getString("nickname");
                    gameInfo.conte = jsonObject.getString("comment");
                    gameInfo.time = jsonObject.getString("create_time");
                    gameInfos.add(gameInfo);
                }
            } else {
                Log.e("游戏评论状态值", return_code);
                gameInfos = null;
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e("解析游戏评论出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }
    /**
     * 解析折扣专区游戏列表
     */
    public static ArrayList<AppInfo> DNSZheKou(String s) {
        // Maps discounted games with download count, score, package, size, features and discount.
        // A non-success status logs return_code and returns null.
        Log.e("折扣专区游戏列表", s);
        ArrayList<AppInfo> gameInfos = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(s);
            if(jsonObject1.getInt("status") == 1){
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0;i<data.length();i++){
                    AppInfo gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.id = jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.iconurl = jsonObject.getString("icon");
                    gameInfo.DownNum = jsonObject.getInt("dow_num");
                    gameInfo.rating = jsonObject.getInt("game_score");
                    gameInfo.packname = jsonObject.getString("pack_name");
                    gameInfo.size = jsonObject.getString("game_size");
                    gameInfo.features = jsonObject.getString("features");
                    gameInfo.discount = jsonObject.getString("discount");
                    gameInfos.add(gameInfo);
                }
            } else {
                String return_code = jsonObject1.getString("return_code");
                Log.e("折扣专区返回码", return_code);
                gameInfos = null;
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e("解析折扣游戏出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }

    /**
     * 获取折扣json
     */
    public static Double DNSDiscount(String json){
        // Returns the numeric data value on status 1. Otherwise it returns the fallback below,
        // toasting msg when the status fails and only logging when parsing fails.
        Log.e("获取折扣json", json);
        // 10.0 is returned whenever status is not 1 or parsing fails. For status 1 with data 8.5,
        // the result is 8.5.
        Double discount = 10.0;
        try {
            JSONObject jsonObject=new JSONObject(json);
            if(jsonObject.getInt("status")==1){
                discount = jsonObject.getDouble("data");
            }else{
              String msg =  jsonObject.getString("msg");
                ToastUtil.showToast(msg);
            }
        }catch (JSONException e) {
            e.printStackTrace();
            Log.e("获取折扣错误", e.toString());
        }
        return  discount;
    }

    /**
     * 可充币游戏链接json
     */
    public static List<LinkAgeInfo> DNSGameCanPay(String json){
        // Builds LinkAgeInfo entries of game_id and a processed name for the games that can be
        // topped up. A non-success status logs return_code and returns null.
        Log.e("获取可代充游戏列表json",json);
        List<LinkAgeInfo> carouselFigures = new ArrayList<>();
        try {
            JSONObject jsonObject=new JSONObject(json);
            int status = jsonObject.getInt("status");
            String msg=jsonObject.getString("return_code");
            if(status == 1){
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for(int i =0; i < jsonArray.length(); i++){
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    LinkAgeInfo linkAgeInfo = new LinkAgeInfo();
                    linkAgeInfo.id = jsonObject1.getInt("game_id");
                    String game_name = jsonObject1.getString("game_name");
                    // The stored name is the result of Utils.getJieQu applied to game_name, not
                    // the raw text.
                    linkAgeInfo.name = Utils.getJieQu(game_name);
                    carouselFigures.add(linkAgeInfo);
                }
            }else{
                Log.e("获取代充游戏返回码", msg);
                carouselFigures = null;
            }
        }catch (JSONException e) {
            e.printStackTrace();
            Log.e("获取可代充游戏列表json出错", e.toString());
            carouselFigures = null;
        }
        return  carouselFigures;
    }

    /**
     * 发表游戏评论json
     */
    public static  boolean DNSPiNGLUN(String json){
        // Returns true and toasts the pending-review notice on status 1. Otherwise it toasts
        // return_code and returns false, and it also returns false when parsing fails.
        Log.e("发表游戏评论json",json);
        boolean status = true;
        try {
            JSONObject jsonObject=new JSONObject(json);
            int s = jsonObject.getInt("status");
            // Read on both paths, so a reply without return_code fails parsing and returns false
            // even when status is 1.
            String returnCode = jsonObject.getString("return_code");
            if(s == 1){
                ToastUtil.showToast("提交成功等待审核");
            }else{
                ToastUtil.showToast(returnCode);
                status = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析游戏评论失败", e.toString());
            status = false;
        }
        return status;
    }

    /**
     * 登录json
     */
    public static int DNSLogin(String json){
        // Returns the server's integer return_code. On status 1 it also replaces the stored user
        // with one built from data, and any exception forces 0.
        Log.e("用户登录json",json);
        int return_code=0;
        try {
            JSONObject jsonObject=new JSONObject(json);
            int status = jsonObject.getInt("status");
            return_code = jsonObject.getInt("return_code");
            if(status==1) {
                UserInfo userInfo = new UserInfo();
                JSONObject data = jsonObject.getJSONObject("data");
                userInfo.account = data.getString("account");
                userInfo.nickname = data.getString("nickname");
                userInfo.tou = data.getString("head_img");
                userInfo.balance = data.getString("balance");
                userInfo.token = data.getString("token");
                userInfo.h5_token = data.getString("h5_token");
                userInfo.update_token = data.getString("update_token");
                userInfo.id=1;
                // box_login_time is the login moment in whole seconds, because integer division
                // truncates the milliseconds: 1234999 ms becomes "1234".
                userInfo.box_login_time = String.valueOf(System.currentTimeMillis() / 1000);
                DbManager db = DbUtils.getDB();
                // As in DNSRegister, all UserInfo rows are removed before saving the new one with
                // id 1. A failed save leaves no stored user and returns 0.
                db.delete(UserInfo.class);
                db.saveOrUpdate(userInfo);
            }
        }catch (Exception e) {
            e.printStackTrace();
            Log.e("解析用户登录失败", e.toString());
            return_code=0;
        }
        return  return_code;
    }

    /**
     * 忘记密码json
     */
    public static String  DNSForget(String json){
        // Returns "1" on success and the server's return_code text on failure. A parse error
        // returns the literal "网络错误" instead.
        Log.e("忘记密码json",json);
        String status="";
        try {
            JSONObject jsonObject=new JSONObject(json);
            int s = jsonObject.getInt("status");
            status = jsonObject.getString("return_code");
            // return_code is shown before status is tested, so the user sees it on success as well
            // as on failure.
            ToastUtil.showToast(status);
            // On success the code is replaced by the fixed "1", so callers detect success by
            // comparing with "1".
            if(s == 1){
                status = "1";
            }
        }catch (JSONException e) {
            e.printStackTrace();
            Log.e("忘记密码json",json);
            return "网络错误";
        }
        return  status;
    }

    /**
     * 更新用户信息
     */
    public static boolean DNSGengxin(String json) {
        // Toasts return_code whatever the outcome. On status 1 it updates and re-saves the stored
        // user and returns true, and it returns false otherwise or on any exception.
        Log.e("更新用户信息json",json);
        boolean status = true;
        try {
            JSONObject jsonObject=new JSONObject(json);
            int s = jsonObject.getInt("status");
            String returnCode = jsonObject.getString("return_code");
            ToastUtil.showToast(returnCode);
            if(s == 1){
              // Fields are copied onto the object from Utils.getLoginUser. All UserInfo rows are
              // then deleted and this object saved with id 1, so fields not set here keep whatever
              // that object already held.
              UserInfo loginUser =  Utils.getLoginUser();
                JSONObject data = jsonObject.getJSONObject("data");
                loginUser.account = data.getString("account");
                loginUser.nickname = data.getString("nickname");
                loginUser.tou = data.getString("head_img");
                loginUser.balance = data.getString("balance");
                loginUser.phone  = data.getString("phone");
                loginUser.sex = data.getInt("sex");
                loginUser.id = 1;
                DbManager db = DbUtils.getDB();
                db.delete(UserInfo.class);
                db.saveOrUpdate(loginUser);
            }else{
                status = false;
            }
        }catch (Exception e) {
            e.printStackTrace();
            Log.e("更新用户信息json",json);
            status = false;
        }
        return  status;
    }

    /**
     * 解析游戏详情页面
     */
    public static AppInfo DNSGameDel(String json) {
        // Builds one AppInfo from the data object on status 1, including collection state and
        // screenshots. Any other status returns null without a log, and a JSONException also
        // returns null.
        Log.e("游戏详情页面json", json);
        AppInfo list = null;
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if (jsonObject1.getInt("status") == 1){
                JSONObject data = jsonObject1.getJSONObject("data");
                list = new AppInfo();
                list.name = data.getString("game_name");
                list.iconurl = data.getString("icon");
                list.DownNum = data.getInt("dow_num");
                list.id = data.getInt("id");
                list.Collection = data.getInt("is_collect");
                list.size = data.getString("game_size");
                list.introduce = data.getString("introduction");
                list.features = data.getString("features");
                list.fanli = data.getString("ratio");
                list.discount = data.getString("discount");
                list.rating = data.getInt("game_score");
                list.game_type_name = data.getString("game_type_name");
                // continue_discount is read as a double and narrowed to float, while DNSHGameDel
                // reads the same field with getInt.
                list.continue_discount = (float) data.getDouble("continue_discount");
                JSONArray screenshot = data.getJSONArray("screenshot");
                for (int i = 0; i < screenshot.length(); i++) {
                    String screenshotUrl = screenshot.getString(i);
                    // Screenshot URLs are appended, in response order, to the jietu list already
                    // held by the new AppInfo.
                    list.jietu.add(screenshotUrl);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析游戏详情页面异常", e.toString());
            list = null;
        }
        return list;
    }
    /**
     * 解析游戏详情页面
     */
    public static AppInfo DNSHGameDel(String json) {
        // Same as DNSGameDel, but it also requires playnum and reads continue_discount with
        // getInt, so a fractional value is truncated toward zero.
        Log.e("游戏详情页面json", json);
        AppInfo list = null;
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if (jsonObject1.getInt("status") == 1){
                JSONObject data = jsonObject1.getJSONObject("data");
                list = new AppInfo();
                list.name = data.getString("game_name");
                list.iconurl = data.getString("icon");
                list.DownNum = data.getInt("dow_num");
                list.PlayNum = data.getInt("playnum");
                list.id = data.getInt("id");
                list.Collection = data.getInt("is_collect");
                list.size = data.getString("game_size");
                list.introduce = data.getString("introduction");
                list.features = data.getString("features");
                list.fanli = data.getString("ratio");
                list.discount = data.getString("discount");
                list.rating = data.getInt("game_score");
                list.game_type_name = data.getString("game_type_name");
                list.continue_discount = data.getInt("continue_discount");
                JSONArray screenshot = data.getJSONArray("screenshot");
                for (int i = 0; i < screenshot.length(); i++) {
                    String screenshotUrl = screenshot.getString(i);
                    list.jietu.add(screenshotUrl);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析游戏详情页面异常", e.toString());
            list = null;
        }
        return list;
    }

    /**
     * 修改密码
     */
    public static boolean DNSChagePass(String json){
        // Toasts "修改成功" and returns true on status 1. Otherwise it toasts return_code and returns
        // false, and a parse error returns false silently.
        Log.e("修改密码json",json);
         boolean status = true;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int s = jsonObject.getInt("status");
            if(s == 1){
                ToastUtil.showToast("修改成功");
            }else{
               String return_code =  jsonObject.getString("return_code");
                ToastUtil.showToast(return_code);
                status = false;
            }
        }catch (JSONException e) {
            e.printStackTrace();
            status = false;
        }
        return status;
    }

    /**
     * 是否收藏
     */
    public static boolean DNSShou(String json){
        // Returns true unless status is not 1, in which case it toasts return_code, or unless
        // parsing fails.
        Log.e("是否收藏json", json);
        boolean status = true;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status1 = jsonObject.getInt("status");
            if(status1 != 1){
                String return_code =  jsonObject.getString("return_code");
                ToastUtil.showToast(return_code);
                status = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("是否收藏出错", e.toString());
            status = false;
        }
        return status;
    }

    /**
     * 领取激活码
     */
    public static String DNSLingQu(String json){
        // Returns the data string on status 1 and null otherwise. A failed status toasts
        // return_code, while a parse error is only printed.
        String status = null;
        Log.e("领取激活码json", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getInt("status") == 1){
                status = jsonObject.getString("data");
            }else{
                String return_code = jsonObject.getString("return_code");
                ToastUtil.showToast(return_code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * 验证身份证号和真实姓名
     */
    public static boolean DNSYanZheng(String json){
        // On status 1, records the verified identity on the stored user and returns true.
        // Otherwise it shows the server's data text and returns false.
        Log.e("验证身份证号真实姓名json", json);
        boolean status = true;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status1 = jsonObject.getInt("status");
            if(status1 == 1){
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                ToastUtil.showToast("提交成功");
                UserInfo loginUser = Utils.getLoginUser();
                // age_status is set to 2 locally rather than read from the response. The stored
                // user is then updated with the idcard and real_name returned in data.
                loginUser.age_status = 2;
                loginUser.idcard = jsonObject1.getString("idcard");
                loginUser.real_name = jsonObject1.getString("real_name");
                DbManager db = DbUtils.getDB();
                db.saveOrUpdate(loginUser);
            }else{
              // On failure the data field holds the text shown to the user. If it is missing, the
              // method still returns false through the catch.
              String data =  jsonObject.getString("data");
                ToastUtil.showToast(data);
                status = false;
            }
        }catch (Exception e) {
            // Catches Exception so database errors from saveOrUpdate also yield false. This path
            // logs at debug level, unlike the error-level logs elsewhere.
            Log.d("验证身份证号真实姓名失败", e.toString());
            status = false;
        }
        return status;
    }

    /**
     * 领取礼包json
     */
    public static List<GiftInfo> DNSGiftJL(String json){
        // Maps claimed gift records, including the code in jihuoma and the integer gift_id. It
        // returns null when status is not 1 or parsing fails.
        Log.e("礼包记录json", json);
        List<GiftInfo> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            int return_code = jsonObject1.getInt("return_code");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    GiftInfo in = new GiftInfo();
                    in.giftbag_name = jsonObject.getString("gift_name");
                    in.game_name = jsonObject.getString("game_name");
                    in.icon = jsonObject.getString("icon");
                    // getString turns a JSON null into the four-letter text "null", which is why
                    // the filter below compares start_time with that string.
                    in.start_time = jsonObject.getString("start_time");
                    in.end_time = jsonObject.getString("end_time");
                    in.jihuoma = jsonObject.getString("novice");
                    in.gift_id = jsonObject.getInt("gift_id");
                    //过滤掉start_time为null的数据条目
                    if (!in.start_time.equals("null")) informationBeen.add(in);
                }
            } else {
                Log.e("礼包记录状态值", "" + return_code);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析礼包记录异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }

    /**
     * 商品列表json
     */
    public static List<ShopBean> DNSShopList(String json) {
        // Maps shop goods to ShopBean entries with id, name, cover and price as text. An integer
        // return_code is required even on success.
        Log.e("商品列表json", json);
        List<ShopBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            int return_code = jsonObject1.getInt("return_code");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    ShopBean in = new ShopBean();
                    in.id = jsonObject.getInt("id");
                    in.name = jsonObject.getString("good_name");
                    in.icon = jsonObject.getString("cover");
                    in.price = jsonObject.getString("price");
                    informationBeen.add(in);
                }
            } else {
                Log.e("商品列表状态值", "" + return_code);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析商品列表异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }

    /**
     * 解析默认收货地址
     */
    public static AddressBean DNSDefAddress(String json) {
        // Returns an AddressBean from the data object on status 1. Any other status logs
        // return_code and returns null, as does a parse error.
        Log.e("默认收货地址json", json);
        AddressBean bean = null;
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if (jsonObject1.getInt("status") == 1) {
                JSONObject data = jsonObject1.getJSONObject("data");
                bean = new AddressBean();
                bean.phone = data.getString("phone");
                bean.address = data.getString("address");
                bean.name = data.getString("name");
                bean.shiqu = data.getString("city");
                bean.id = data.getInt("id");
            } else {
                String return_code = jsonObject1.getString("return_code");
                Log.e("默认收货地址返回码", return_code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析收货地址异常", e.toString());
            bean = null;
        }
        return bean;
    }

    /**
     * 购买商品json
     */
    public static boolean DNSBuyshop(String json){
        // Returns true unless status is not 1, in which case it toasts return_code, or unless
        // parsing fails, in which case the whole reply is logged.
        Log.e("购买商品json", json);
        boolean status = true;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status1 = jsonObject.getInt("status");
            if(status1 != 1){
                String return_code = jsonObject.getString("return_code");
                ToastUtil.showToast(return_code);
                status = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析购买商品异常", json);
            status = false;
        }
        return status;
    }

    /**
     * 获取分享信息json
     */
    public static ShareInfo DNSShare(String json) {
        // Returns a ShareInfo filled from data on status 1. Any other status logs return_code and
        // returns null.
        Log.e("获取分享json",json);
        ShareInfo shareInfo = null;
        try {
            JSONObject jsonObject=new JSONObject(json);
            if(jsonObject.getInt("status")==1){
                JSONObject data = jsonObject.getJSONObject("data");
                shareInfo = new ShareInfo();
                shareInfo.title = data.getString("title");
                shareInfo.logoUrl = data.getString("icon");
                shareInfo.text =  data.getString("content");
                shareInfo.shareUrl = data.getString("url");
            }else{
                String return_code = jsonObject.getString("return_code");
                Log.e("获取分享信息返回码", return_code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            shareInfo = null;
        }
        return shareInfo;
    }

    /**
     * 解析账号列表
     */
    public static List<XiaohaoBean> DNSAccount(String s) {
        // Expects a bare JSON array of sub-accounts, each mapped to its own account, its parent
        // account, game, server and role details. An empty array gives an empty list.
        List<XiaohaoBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(s);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                XiaohaoBean xiaohaoBean = new XiaohaoBean();
                xiaohaoBean.xiaohao_account = jsonObject.getString("account");
                xiaohaoBean.main_account =  jsonObject.getString("depend_account");
                xiaohaoBean.gamename =  jsonObject.getString("game_name");
                // game_id, server_id and role_level use optInt with a default of 0, so missing or
                // non-numeric values become 0 instead of failing. The string fields stay
                // mandatory.
                xiaohaoBean.gameid = jsonObject.optInt("game_id", 0);
                xiaohaoBean.serverid = jsonObject.optInt("server_id", 0);
                xiaohaoBean.rolename =  jsonObject.getString("role_name");
                xiaohaoBean.servername =  jsonObject.getString("server_name");
                xiaohaoBean.rolelevel = jsonObject.optInt("role_level", 0);
                xiaohaoBean.icon =  jsonObject.getString("path");
                list.add(xiaohaoBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    /**
     * 解析服务器列表
     */
    public static List<ServerBean> DNSServer(String s) {
        // Expects a bare array of name and integer id pairs. Any malformed element makes the
        // result null.
        List<ServerBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(s);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ServerBean serverBean = new ServerBean();
                serverBean.servername = jsonObject.getString("server_name");
                serverBean.serverid = jsonObject.getInt("server_id");
                list.add(serverBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    /**
     * 解析账号交易列表
     */
    public static List<DealBean> DNSSellAccount(String s) {
        // Expects a bare array of account listings, keeping time, icon path, title, game name and
        // sell price as text.
        List<DealBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(s);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                DealBean dealBean = new DealBean();
                dealBean.time = jsonObject.getString("time");
                dealBean.icon = jsonObject.getString("path");
                dealBean.title = jsonObject.getString("title");
                dealBean.gamename = jsonObject.getString("game_name");
                dealBean.money = jsonObject.getString("sellmoney");
                list.add(dealBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    /**
     * 解析小号账号列表
     */
    public static List<String> DNSXiaohaoList(String s) {
        // Collects only the account names from a bare array, in response order. Any malformed
        // element gives null.
        List<String> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(s);
            // size caches the array length once, which is valid because the array is never
            // modified inside the loop.
            for (int i = 0, size = jsonArray.length(); i < size; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString("account");
                list.add(name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析充值游戏列表出错", e.toString());
            list = null;
        }
        return list;
    }

    /**
     * 创建小号
     */
    public static String DNSCreateXiaohao(String s) {
        // Returns the response's code field as text, or null when the reply cannot be parsed.
        Log.e("创建小号返回的数据", s);
        String code = null;
        try {
            JSONObject jsonObject = new JSONObject(s);
            code = jsonObject.getString("code");
            // msg's value is discarded, but reading it still requires the field. A reply without
            // msg throws, and the method returns null instead of the code.
            jsonObject.getString("msg");
            Log.e("解析完code的值", code);
        } catch (JSONException e) {
            e.printStackTrace();
            code = null;
        }
        return code;
    }

    /**
     * 解析开服表
     */
    public static List<Kaifu> DNSKaifu(String s) {
        // Expects a bare array of server openings, with the icon taken from the iconurl field. Any
        // malformed element makes the result null.
        Log.e("解析H5开服列表", s);
        List<Kaifu> kaifu = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(s);
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i);
                Kaifu kaifu1 = new Kaifu();
                kaifu1.gname = jsonObject.getString("game_name");
                kaifu1.qufu = jsonObject.getString("server_name");
                kaifu1.time = jsonObject.getString("start_time");
                kaifu1.gico = jsonObject.getString("iconurl");
                kaifu.add(kaifu1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析开服表列表异常", e.toString());
            kaifu = null;
        }
        return kaifu;
    }

    /**
     * 解析开服表
     */
    public static List<Kaifu> DNSClientKaifu(String s) {
        // Maps server openings under the status envelope, adding the integer game_id and tag.
        Log.e("解析手游开服列表", s);
        List<Kaifu> kaifu = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(s);
            // A status other than 1 returns an empty list rather than null, so callers cannot tell
            // it apart from an empty data array.
            if (jsonObject1.getInt("status") == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    Kaifu kaifu1 = new Kaifu();
                    kaifu1.game_id = jsonObject.getInt("game_id");
                    kaifu1.gname = jsonObject.getString("game_name");
                    kaifu1.qufu = jsonObject.getString("server_name");
                    kaifu1.time = jsonObject.getString("start_time");
                    kaifu1.gico = jsonObject.getString("iconurl");
                    kaifu1.tag = jsonObject.getString("tag");
                    kaifu.add(kaifu1);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析开服表列表异常", e.toString());
            kaifu = null;
        }
        return kaifu;
    }

    /**
     * 解析代金券游戏列表
     */
    public static List<AppInfo> DNSDjjGame(String json){
        // Keeps only games whose name carries the "安卓版" marker in brackets, mapping id, name, icon
        // path and features.
        Log.e("解析代金券游戏列表", json);
        List<AppInfo> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for(int i =0; i< jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AppInfo gameInfo = new AppInfo();
                String game_name = jsonObject.getString("game_name");

                // If ")" is missing or comes before "(", the entry has no bracketed part and is
                // skipped.
                int open = game_name.indexOf("("), close = game_name.indexOf(")");
                // With a ")" but no "(", open is -1 and the text before ")" is compared. For
                // "Foo(安卓版)" open is 3 and close is 7, so substring(4, 7) gives "安卓版" and the
                // entry is kept.
                String substring = close > open ? game_name.substring(open + 1, close) : "";
                if(substring.equals("安卓版")){
                    gameInfo.id = jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.iconurl = jsonObject.getString("path");
                    gameInfo.features = jsonObject.getString("features");
                    list.add(gameInfo);
                }
            }
        } catch (JSONException e) {
           e.printStackTrace();
            Log.e("解析代金券列表错误", String.valueOf(e));
            list = null;
        }
        return  list;
    }


    /**
     * 解析代充H5游戏列表
     */
    public static List<String> DNSH5Gamename(String s) {
        // Returns game names from a bare array, each shortened as shown below.
        List<String> gamenames = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(s);
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i);
                String gamename = jsonObject.getString("game_name");
                int idx = gamename.indexOf("(");
                // Cuts at the first "(": "Foo(H5)" becomes "Foo", and a name without "(" is kept
                // whole.
                String name = idx >= 0 ? gamename.substring(0, idx) : gamename;
                gamenames.add(name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析充值h5游戏列表出错", e.toString());
            gamenames = null;
        }
        return gamenames;
    }

    /**
     * 解析代充安卓游戏列表
     */
    public static List<String> DNSAndroidGameName(String s) {
        // Returns the full game names from the data array. A status other than 1 gives an empty
        // list rather than null.
        List<String> list = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(s);
            if (jsonObject1.getInt("status") == 1) {
                JSONArray jsonArray = jsonObject1.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String gamename = jsonObject.getString("game_name");
                    list.add(gamename);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析充值安卓游戏列表出错", e.toString());
            list = null;
        }
        return list;
    }

    /**
     *
     * 解析游戏列表MAP
     */
    public static HashMap<String, String> DNSH5Map(String json) {
        // Maps each shortened game name to its tag from a bare array. Any malformed element makes
        // the result null.
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONArray data = new JSONArray(json);
            for (int i = 0, size = data.length(); i < size; i++) {
                JSONObject jsonObject = data.getJSONObject(i);
                String gamename = jsonObject.getString("game_name");
                String tag = jsonObject.getString("tag");
                int idx = gamename.indexOf("(");
                String name = idx >= 0 ? gamename.substring(0, idx) : gamename;
                // Keys are the shortened names, so "Foo(A)" and "Foo(B)" both become "Foo" and the
                // later entry's tag replaces the earlier one.
                map.put(name, tag);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析充值h5游戏列表出错", e.toString());
            map = null;
        }
        return map;
    }

    /**
     * 解析安卓游戏列表MAP
     */
    public static  HashMap<String, String> DNSAndroidMap(String json){
        // Maps each full game name to its id. A status other than 1 gives an empty map, and a
        // parse error gives null.
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if (jsonObject1.getInt("status") == 1) {
                JSONArray jsonArray = jsonObject1.getJSONArray("data");
                for (int i = 0, size = jsonArray.length(); i < size; i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String game_name = jsonObject.getString("game_name");
                    String id = jsonObject.getString("id");
                    // id is read with getString, so a numeric id is stored as text, for example 42
                    // becomes "42". A duplicate name keeps the last id.
                    map.put(game_name, id);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析充值android游戏列表出错", e.toString());
            map = null;
        }
        return map;
    }


    /**
     * 解析游戏活动公告
     */
    public static List<ActivityBean> DNSActivity(String str){
        // Maps announcements with title, creation time, url and integer id. A status other than 1
        // gives an empty list, and a parse error gives null.
        Log.e("解析活动公告列表", str);
        List<ActivityBean> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(str);
            if(jsonObject.getInt("status") == 1){
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    ActivityBean activityBean = new ActivityBean();
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    activityBean.title = jsonObject1.getString("title");
                    activityBean.create_time = jsonObject1.getString("create_time");
                    activityBean.url = jsonObject1.getString("url");
                    activityBean.id = jsonObject1.getInt("id");
                    list.add(activityBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }


    /**
     * 解析账号最近充值游戏
     */
    public static String DNSHistoryGame(String json){
        // Returns data.gname on status 1, an empty string for any other status, and null when
        // parsing fails. Callers must handle all three cases.
        Log.e("解析账号最近充值游戏", json);
        String name = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if(status == 1){
                JSONObject data = jsonObject.getJSONObject("data");
                name = data.getString("gname");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            name = null;
        }
        return name;
    }


    /**
     * 解析游戏分类列表
     */
    public static List<AppInfo> DNSGameType(String str){
        // Maps a category's games, including down_url and a required integer playnum. A status
        // other than 1 gives an empty list, and a parse error gives null.
        Log.e("解析游戏分类列表", str);
        List<AppInfo> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(str);
            if(jsonObject.getInt("status") == 1){
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    AppInfo appInfo = new AppInfo();
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    appInfo.first_publish = jsonObject1.getString("first_publish");
                    appInfo.recommendStatus = jsonObject1.getString("recommend_status");
                    appInfo.game_type_name = jsonObject1.getString("game_type_name");
                    appInfo.id = jsonObject1.getInt("id");
                    appInfo.name = jsonObject1.getString("game_name");
                    appInfo.iconurl = jsonObject1.getString("icon");
                    appInfo.tag = jsonObject1.getString("tag");
                    appInfo.size = jsonObject1.getString("game_size");
                    appInfo.features = jsonObject1.getString("features");
                    appInfo.features = jsonObject1.getString("features");
                    // url takes down_url here, while DNSFirstPager fills the same field from
                    // and_dow_address.
                    appInfo.url = jsonObject1.getString("down_url");
                    appInfo.PlayNum = jsonObject1.getInt("playnum");
                    list.add(appInfo);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }


    /**
     * 解析游戏评论列表
     */
    public static List<CommentInfo> DNSComment(String json){
        // Maps comments from the nested data object, including the account and the reply text. A
        // status other than 1 gives an empty list, and a parse error gives null.
        List<CommentInfo> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("status") == 1){
                JSONObject jsonData = jsonObject.getJSONObject("data");
                // count is read once and copied into every CommentInfo, so any single entry
                // carries the total for display.
                int comment_num = jsonData.getInt("count");
                JSONArray jsonArray = jsonData.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    CommentInfo commentInfo = new CommentInfo();
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    commentInfo.icon_url = jsonObject2.getString("head_img");
                    commentInfo.account = jsonObject2.getString("account");
                    commentInfo.create_time = jsonObject2.getString("create_time");
                    commentInfo.comment = jsonObject2.getString("comment");
                    commentInfo.nickname =  jsonObject2.getString("nickname");
                    commentInfo.reply_message = jsonObject2.getString("reply_message");
                    commentInfo.comment_num = comment_num;
                    list.add(commentInfo);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }







}
