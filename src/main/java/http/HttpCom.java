/*
 * Sends form requests to the app's server endpoints through the xUtils HTTP library and hands each
 * reply to an Android Handler. Most endpoint addresses are held as constants built on a shared
 * base address. A caller passes a Handler, an address, an optional parameter map and an isBase64
 * flag to one of the four static senders. Each sender builds RequestParams, optionally
 * Base64-encodes every value, and sends asynchronously. Its callback posts a Message with what 1
 * and the reply string on success or cache hit, or what 2 on error. POST, GET and POSTHeader also
 * append a promote_id taken from one static FileUtil, created lazily and shared by all three.
 */
package http;

import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.brilanex.Tools.FileUtil;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;

import java.util.Map;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Everything here is static and no instance is needed. Most addresses are concatenated onto URL
 * when the class initializes, so changing URL moves all of them together. Those written as
 * complete strings point at other hosts or scripts and must be edited one by one. HomeStartAd is
 * the only address here built on URLAdmin.
 */
public class HttpCom {
    /***
     * interface for communication
     ***/
    private static FileUtil fileUtil;

    // 第三方平台的应用ID
    public static final String AppId = "YOUR_APP_ID";
    // 本地文件名
    public static final String FeilName = "YutangGame";
    //URL
    public static final String URL = "https://app.example/app.php/";
    // 管理接口URL
    public static final String URLAdmin = "http://app.example/admin.php/";
    //安卓游戏列表
    public static final String AndroidGameList = URL + "game/get_game_lists/version/1";
    //h5游戏列表
    public static final String H5GameList = URL + "game/get_all_h5game_sk";
    /**
     * Built on URL like most endpoints. Path segments are concatenated exactly as written, so the
     * mixed "Game" and "game" casing reaches the server unchanged.
     */
    public static final String NosingleGame = URL + "Game/nosingle_game";
    /*****************网络接口*********************/
    public static final String WFTpay = URL;             //支付接口地址

    /**
     * Written as a full address on api.php rather than built on URL, which ends in app.php, so
     * changing URL does not move it.
     */
    public static final String GETUnboundCode = "https://app.example/api.php/Hgame/yz";


    /**
     * This address and CreateXiaohao sit on a separate member host and are absolute, independent
     * of URL.
     */
    public static final String CheckXiaohao = "https://member.example/api/user/checkuser.php";
    public static final String CreateXiaohao = "https://member.example/api/user/createuser.php";
    //h5
    public static final String UnboundPhone = "https://app.example/api.php/Hgame/vcodephonebd";
    /**
     * Absolute address on the h5 host; it is not derived from URL.
     */
    public static final String dataURL = "http://h5.example/api/get_h5_info.php";
    //用户协议
    public static String XieYi = "http://app.example/media.php?s=/Article/agreement.html";
    /*多区服*/
    public static final String GetMyNosingleGame = URL + "Game/get_my_nosingle_game";//获取我的多区服列表
    /**
     * Ends in "?", so callers append their query string directly after it. Appending a path or
     * another "?" would produce a malformed address.
     */
    public static final String GetMyNosingleGameContent = "http://app.example/190312/index.php?";//区服调整内容

    /**
     * HistoryGameName and ifMainAccount hold the identical address. Any difference between those
     * two requests can only come from the parameters the caller sends.
     */
    public static final String HistoryGameName = "http://member.example/api/common/user.php";//获取历史账号
    public static final String ifMainAccount = "http://member.example/api/common/user.php";//判断是否主账号
    /**
     * These three transaction endpoints share the "transaction/" segment on URL and all move with
     * it.
     */
    public static final String GetXiaohaoInfo = URL + "transaction/getDependGame";//获取账号依赖游戏列表
    public static final String GetServerInfo = URL + "transaction/getDependServer";//依赖游戏区服
    public static final String GetSellAccount = URL + "transaction/sell";//提交出售账号信息

    /**
     * 活动资讯
     */
    public static final String H5Information="https://app.example/app.php/Article/get_activity_article";

    /*******
     * 端口
     ******/
    //用户登录
    public static final String UserLoginURL = URL + "user/user_login";
    public static final String BoxLoginURL = URL + "user/updateBoxLogin";
    //banner图
    public static final String TopTuURL = URL + "Adv/get_slider";
    //banner图
    public static final String TopTuURLFive= URL + "Adv/get_slider_five";
    //编辑用户信息
    public static final String UserURL = URL + "user/update_user";
    //是否玩过安卓游戏
    public static final String IsPlayAndroidGame= URL + "game/is_play_game";
    //首页推荐接口
    public static final String HomePagerURL = URL + "Game/get_home_recommend";


    /**
     * 校验登录token
     **/
    public static final String OutLine = URL + "user/verify_update_token";
    /**
     * 用户积分点击更多跳转
     **/
    public static final String JFZNURL = URL + "Point/point_guide";
    /**
     * 游戏详情
     **/
    public static final String GameDetUrl = URL + "Game/get_game_detail";
    /**
     * h5游戏详情
     **/
    public static final String HGameDetUrl = URL + "Game/get_h5game_detail";
    /**
     * 游戏详情评论
     **/
    public static final String GameDetPingLunUrl = URL + "comment/get_comment";
    /**
     * 游戏详情发布评论
     **/
    public static final String GameDetFBPLUrl = URL + "comment/add_comment";
    /**
     * 游戏分类
     **/
    public static final String GameFenURL = URL + "Game/get_game_type_lists";
    /**
     * h5游戏分类
     **/
    public static final String HGameFenURL =URL + "Game/get_h5game_type_lists";
    /**
     * 游戏分类游戏列表
     **/
    public static final String GameFenDelURL = URL + "Game/get_game_lists_by_type";
    /**
     * h5游戏分类游戏列表
     **/
    public static final String HGameFenDelURL = URL + "Game/get_h5game_lists_by_type";

    /**
     * 游戏礼包列表
     **/
    public static final String GameDetGiftUrl = URL + "Gift/get_gift_lists";
    /**
     * h5游戏礼包列表
     **/
    public static final String HGameDetGiftUrl = "http://h5.example/games/querygift.php";
    /**
     * 游戏礼包列表测试接口
     **/
    public static final String GameDetGiftUrlTest = URL + "Gift/get_gift_lists_test";
    /**
     * 游戏开服列表
     **/
    public static final String GameDetKaifuUrl = URL + "Server/get_server_lists";

    /*h5 开服列表*/
    public static final String HGameDetKaifuUrl = "http://h5.example/games/querykaifu.php";


    /**
     * 用户充值过的游戏列表
     **/
    public static final String DCGameURL = URL + "Game/get_user_recharge_game";
    /**
     * 个人中心获取验证码
     **/
    public static final String YanzhengURL = URL + "user/send_msg";
    /**
     * 申請實名
     */
    public static final String RenZheng = URL + "User/idcard_change";
    public static final String DjjGameUrl = URL + "game/get_djj_game";
    /**
     * 游戏充值折扣
     */
    public static final String DiscountURL = URL + "Game/get_game_recharge_discount";
    /**
     * 礼包列表
     **/
    public static final String GiftSreachURL = URL + "Gift/gift_lists_num";
    /**
     * 搜索提示
     **/
    public static final String KeywordsUrl = URL + "Game/get_keywords";
    /**
     * 按名称搜索游戏
     **/
   public static final String SreachUrl = URL + "Game/get_game_lists_by_name";
    /**
     * 礼包领取跟购买
     **/
    public static final String LingQuUrl = URL + "Gift/get_novice";
    /**
     * 礼包领取详情
     **/
    public static final String GiftDetURL = URL + "Gift/get_detail";
    /**
     * 资讯列表
     **/
    public static final String Information = URL + "Article/get_article_lists";
    /**
     * 专区游戏列表
     **/
    public static final String ZhuanQuUrl = URL + "Game/get_discount_game_lists";
    /*******
     * 个人中心
     ***********/
    /**
     * 用户注册
     **************/
    public static final String UserResgiterURL = URL + "user/user_phone_register";
    /**
     * 用户忘记密码
     *****************/
    public static final String UserForgetPassURL = URL + "user/forget_password";
    /**
     * Pairs with UserForgetPassURL for the reset flow. UserChagePassURL below resolves to the same
     * forget_password path, so both names reach one server action.
     */
    public static final String UserForgetPassmsgURL = URL + "user/forget_send_msg";
    /**
     * 用户资料
     */
    public static final String UserChagePassURL = URL + "user/forget_password";
    public static final String UserInfoUrl = URL + "user/get_user_info";
    /**
     * 绑币记录
     */
    public static final String BBJLURL = URL + "User/get_user_bind_coin";

    /**
     * 资讯分享
     */
    public static final String WenShareURL = URL + "Article/get_share_info";
    /**
     * 分享链接
     */
    public static final String ShareURL = URL + "Share/get_share_url";
    public static final String ShareJifenUrl = URL + "Point/add_point_by_type";
    /**
     * 游戏详情分享
     */
    public static final String GameShareURL = URL + "Game/get_share_info";
    /**
     * 个人中心礼包领取
     */
    public static final String MyGiftURL = URL + "Gift/get_my_gift_record";
    public static final String DelGiftURL = URL + "Gift/delete_gift_record";
    /**
     * 个人中心游戏评论
     */
    public static final String MyPinglunURL = URL + "Comment/my_comment";
    /**
     * 个人中心收藏
     */
    public static final String SCURL = URL + "Game/my_collect_game";
    public static final String MyNosingleGame = URL + "Game/my_nosingle_game";
    /**
     * 个人中心收藏取消收藏
     */
    public static final String ShouCangUrl = URL + "Game/collect_game";
    /**
     * 客户端开服列表
     */
    public static final String ClientKaifuUrl = URL + "Server/get_lists_today";

    /************************积分体系**********************************/
    /**
     * 积分记录
     */
    public static final String JFJLURL = URL + "Point/get_user_data";
    public static final String ZJifenURL = URL + "Point/get_user_spend_point";
    /**
     * 兑换记录
     */
    public static final String MyDHJLURL = URL + "PointShop/get_user_buy_record";
    /**
     * 积分商城
     */
    public static final String ShoplieUrl = URL + "PointShop/get_lists";
    /**
     * 积分商城确认购买
     */
    public static final String BuyShopUrl = URL + "PointShop/buy";
    /**
     * 积分商城兑换历史列表
     */
    public static final String ShopJiLuUrl = URL + "PointShop/get_user_buy_record";
    /**
     * 积分商城详情
     *
     */
    public static final String ShopDetUrl = URL + "PointShop/get_data";
    /**
     * 购买记录详情
     */
    public static final String BuyShopDetUrl = URL + "PointShop/get_buy_record_detail";
    /**
     * 签到
     */
    public static final String SignURL = URL + "Point/sign_in";
    /**
     * 签到获得几个金币
     */
    public static final String JifenXinURL = URL + "Point/get_sign_in";
    /**
     * 积分兑币
     */
    public static final String JifenDuiURL = URL + "PointShop/point_convert_coin";
    /**
     * 搜索全部游戏
     */
    public static final String SearchAllGame = URL + "Game/all_search";
    /**
     * 修改密码
     */
    public static final String PasswordURL = URL + "user/change_pwd";
    /**
     * 我的邀请
     */
    public static final String MyYaoqingURL = URL + "Share/get_my_invite_record";
    /**
     * H5游戏收藏
     */
    public static final String H5ShouCangUrl = URL + "Game/h5_collect_game";
    /******************
     * 过期代金券
     ********************/
    public static final String MyGiftTicketUrl = URL + "djj/overdue_djj";

    public static final String UpLoadGiftUrl = URL + "Djj/get_djj";
    /**
     * 我的代金券
     **/
    public static final String MyUnUsedTicketUrl = URL + "djj/already_get_djj";
    /**
     * 邀请好友
     */
    public static final String YaoURL = URL + "Share/get_user_invite_info";
    /**
     * 代金券列表
     ***/
    public static final String GiftTicketUrl = URL + "Djj/get_djj_lists";
    /******************************************************/
    /*h5 搜索*/
    public static final String FiveSreachUrl = URL+"Game/get_h5game_lists_by_name";

    /*首页二级跳转**/
    public static final String GameTypeUrl = URL+"Game/new_get_game_lists_by_type";
    /**
     * 头像上传接口
     */
    public static final String TouXiangURL = URL + "Files/upload_head";
    /**
     * 问题反馈接口
     */
    public static final String ProblemSubmit = URL + "Files/problem_submit";
    /**
     * 关于我们
     **/
    public static final String VisonURL = URL + "Base/about_us_h5";
    /**
     * Goes to comment/send_msg, a different path from YanzhengURL's user/send_msg, although both
     * send a message.
     */
    public static final String SendAppointmentMsg = URL + "comment/send_msg";
    public static final String SubmitAppointment = URL + "comment/appiontment";
    public static final String AppointmentGameListURL = URL + "game/get_game_rank_lists_appointment";
    public static final String CheckAppointmentURL = URL + "comment/check_appiontment_status";
    /**
     * Resolves to the same comment/get_comment address as GameDetPingLunUrl, so the two names are
     * interchangeable.
     */
    public static final String GetCommentURL = URL + "comment/get_comment";
    public static final String RankingURL = URL + "game/get_game_rank_lists";
    //确认读取
    public static final String ConfirmAppointmentGameURL = URL + "comment/user_read";
    //游戏精选
    public static final String SellectionGameList = URL + "Game/get_six_hot_game";
    public static final String StartServerURL = URL + "Server/get_lists";
    //手动打开首页广告接口
    public static final String HomeStartAd = URLAdmin + "Site/is_start_home";
    //编辑收货地址
    public static final String BJAddressURL = URL + "UserAddress/edit";
    /**
     * ChageAddressURL and DelAddressURL share the UserAddress/ prefix on URL with the other
     * address-book endpoints.
     */
    public static final String ChageAddressURL = URL + "UserAddress/set_default";
    //默认收货地址
    public static final String DefaultAddressURL = URL + "UserAddress/get_default";
    public static final String DelAddressURL = URL + "UserAddress/delete";
    //收货地址列表
    public static final String HuoQuAddressURL = URL + "UserAddress/get_lists";
    //新增收货地址
    public static final String SaveAddressURL = URL + "UserAddress/add";
    //H5领取
    public static final String H5LingQuUrl = "http://card.example/card/cardzc.php?server=s0&xyx=xyx";
    // 下载地址
    public static final String GetdownURL = URL + "Down/down";
    // 支付url
    public static final String PayUrl = URL + "Pay/recharge";
    // 活动规则说明
    public static String guize = "活动规则解释权归示例游戏平台所有";


    /**
     * 发送POST消息
     *
     * @param handler 监听器
     * @param url     地址
     * @param param   传参
     */
    public static void POST(final Handler handler, final String url, Map<String, String> param, final boolean isBase64) {

        // RequestParams wraps the target address. Every body parameter below is attached to it
        // before the single asynchronous send at the end of the method.
        RequestParams requestParams = new RequestParams(url);
        // A null map is accepted and simply sends no caller parameters; promote_id is still added
        // further down.
        if (param != null) {
            Set<Map.Entry<String, String>> set = param.entrySet();
            for (Map.Entry<String, String> s : set) {
                //base64编码
                String base64Str;
                // With isBase64, each value is turned into bytes with the platform default charset
                // and encoded with Base64.DEFAULT. That flag appends a newline and wraps long
                // output, so "abc" goes out as "YWJj" followed by a newline. A null value throws
                // here, before anything is sent.
                if (isBase64) {
                    base64Str = Base64.encodeToString(s.getValue().getBytes(), Base64.DEFAULT);
                    requestParams.addBodyParameter(s.getKey(), base64Str);
                } else {
                    // Keys are never encoded; isBase64 only changes the values.
                    requestParams.addBodyParameter(s.getKey(), s.getValue());
                }
            }
        }
        Log.e("请求参数", requestParams.toString());
        // fileUtil is one static field shared by POST, GET and POSTHeader. It is created on the
        // first request that needs it and reused by every later one.
        if (fileUtil == null) {
            fileUtil = new FileUtil();
        }
        // The channel id is fetched from fileUtil on every call. It is logged through string
        // concatenation, so a null id shows as "null".
        String extension = fileUtil.getPromoteId();
        Log.e("获取渠道ID", "" + extension);
        // Added after the caller's parameters, so it is sent even when param is null. It is never
        // Base64-encoded, whatever isBase64 says.
        requestParams.addBodyParameter("promote_id", extension);
        // 60 * 1000 milliseconds, one minute, is how long xUtils treats a stored reply for this
        // request as fresh. Within that window onCache below can answer instead of the network.
        requestParams.setCacheMaxAge(60 * 1000);
        // Returns at once. Results reach the caller only as Messages sent to handler, so the
        // handler's thread is where the reply is processed.
        x.http().post(requestParams,
                new Callback.CacheCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Contract with every handler: what 1 carries the reply string in obj, and
                        // what 2 signals failure with obj left null.
                        Message message = new Message();
                        message.what = 1;
                        try {
                            // When the request values were Base64-encoded, the reply is read as
                            // Base64 too. It is decoded with flag 0, the same as DEFAULT, and
                            // turned into a UTF-8 string. Malformed input throws into the catch,
                            // and then no message is sent.
                            if (isBase64) {
                                Log.e("返回数据", result);
                                String str = new String(Base64.decode(result, 0), "utf-8");
                                message.obj = str;
                                handler.sendMessage(message);
                            } else {
                                if (result != null && result.startsWith("\uFEFF")) {
                                    result = result.substring(1);
                                }
                                message.obj = result;
                                Log.e("返回数据", result);
                                handler.sendMessage(message);
                            }
                        } catch (Exception e) {
                            // A failure here is only logged, and the handler receives neither what
                            // 1 nor what 2. A screen waiting on this request then gets no reply at
                            // all.
                            Log.e("POST+json成功回调出错：", e.toString());
                        }
                    }

                    // Returning true tells xUtils to trust the cached reply and skip the network
                    // request. Within the one-minute window the handler therefore receives the
                    // stored string with what 1. That string is passed as stored, without the
                    // Base64 decoding or BOM stripping that onSuccess applies.
                    @Override
                    public boolean onCache(String result) {
                        // 是否信任该缓存.
                        Log.e("测试是否是缓存数据", "测试是否是缓存数据");
                        Message message = new Message();
                        message.what = 1;
                        try {
                            message.obj = result;// 把字符串http请求的结果赋给message对象，以便传递消息
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("POST+json缓存回调出错：", e.toString());
                        }
                        return true;// true: 信任缓存数据, 不再发起网络请求; false:不信任缓存数据.
                    }

                    // Network or server failures become what 2 with no payload. The exception and
                    // isOnCallback are only logged, together with the URL, and are not passed on.
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Message message = new Message();
                        Log.e("POST错误信息-" + url, ex.toString());
                        message.what = 2;
                        handler.sendMessage(message);
                    }

                    // Cancellation and completion are ignored, so a cancelled request sends
                    // nothing to handler.
                    @Override
                    public void onCancelled(CancelledException cex) {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    /**
     * Follows the same steps as POST: encoding of values, promote_id, one-minute cache, trusted
     * cache and the same what 1 and what 2 messages. The request is sent with xUtils' GET, and
     * parameters are still attached with addBodyParameter.
     */
    public static void GET(final Handler handler, final String url, Map<String, String> param, final boolean isBase64) {

        RequestParams requestParams = new RequestParams(url);
        if (param != null) {
            Set<Map.Entry<String, String>> set = param.entrySet();
            for (Map.Entry<String, String> s : set) {
                //base64编码
                String base64Str;
                if (isBase64) {
                    base64Str = Base64.encodeToString(s.getValue().getBytes(), Base64.DEFAULT);
                    requestParams.addBodyParameter(s.getKey(), base64Str);
                } else {
                    requestParams.addBodyParameter(s.getKey(), s.getValue());
                }
            }
        }
        Log.e("请求参数", requestParams.toString());

        // Uses the same static fileUtil as POST, so whichever sender runs first creates it.
        if (fileUtil == null) {
            fileUtil = new FileUtil();
        }
        String extension = fileUtil.getPromoteId();
        Log.e("获取渠道ID", "" + extension);
        requestParams.addBodyParameter("promote_id", extension);

        // Same one-minute freshness as POST, so a repeated GET inside that minute can be answered
        // from cache.
        requestParams.setCacheMaxAge(60 * 1000);
        x.http().get(requestParams,
                new Callback.CacheCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Message message = new Message();
                        message.what = 1;
                        try {
                            // Same handling as POST: Base64 replies are decoded as UTF-8 and plain
                            // replies lose a leading U+FEFF.
                            if (isBase64) {
                                Log.e("返回数据", result);
                                String str = new String(Base64.decode(result, 0), "utf-8");
                                message.obj = str;
                                handler.sendMessage(message);
                            } else {
                                if (result != null && result.startsWith("\uFEFF")) {
                                    result = result.substring(1);
                                }
                                message.obj = result;
                                Log.e("返回数据", result);
                                handler.sendMessage(message);
                            }
                        } catch (Exception e) {
                            // As in POST, a failure while handling the reply is only logged and
                            // the handler hears nothing. The log tag says POST even for GET
                            // requests.
                            Log.e("POST+json成功回调出错：", e.toString());
                        }
                    }

                    // Cached replies are trusted and forwarded unprocessed, just as in POST.
                    @Override
                    public boolean onCache(String result) {
                        // 是否信任该缓存.
                        Log.e("测试是否是缓存数据", "测试是否是缓存数据");
                        Message message = new Message();
                        message.what = 1;
                        try {
                            message.obj = result;// 把字符串http请求的结果赋给message对象，以便传递消息
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("POST+json缓存回调出错：", e.toString());
                        }
                        return true;// true: 信任缓存数据, 不再发起网络请求; false:不信任缓存数据.
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Message message = new Message();
                        // Errors are logged under the same "POST" tag as POST's errors; the URL in
                        // the tag tells them apart.
                        Log.e("POST错误信息-" + url, ex.toString());
                        message.what = 2;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    /**
     * 发送POST消息
     *
     * @param handler 监听器
     * @param url     地址
     * @param param   传参
     */
    public static void POST1(final Handler handler, final String url, Map<String, String> param, final boolean isBase64) {
        // Unlike POST, nothing else is attached to the request. There is no promote_id and no
        // cache age, and fileUtil is never touched, so the server sees only the caller's
        // parameters.
        RequestParams requestParams = new RequestParams(url);
        if (param != null) {
            Set<Map.Entry<String, String>> set = param.entrySet();
            for (Map.Entry<String, String> s : set) {
                //base64编码
                String base64Str;
                // Here isBase64 only shapes the outgoing values; the reply handled below is never
                // decoded.
                if (isBase64) {
                    base64Str = Base64.encodeToString(s.getValue().getBytes(), Base64.DEFAULT);
                    requestParams.addBodyParameter(s.getKey(), base64Str);
                } else {
                    requestParams.addBodyParameter(s.getKey(), s.getValue());
                }
            }
        }

        Log.e("请求参数", requestParams.toString());

        // Asynchronous like the other senders, and it keeps the same what 1 and what 2 contract
        // with handler.
        x.http().post(requestParams,

                new Callback.CacheCallback<String>() {
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Message message = new Message();
                        Log.e("POST错误信息-" + url, ex.toString());
                        message.what = 2;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                    }

                    @Override
                    public void onFinished() {
                    }

                    // Returning false means a cached reply is never used, so every call goes to
                    // the network.
                    @Override
                    public boolean onCache(String result) {
                        return false;
                    }

                    // Forwards the raw reply with no Base64 decoding and no BOM stripping. Callers
                    // that passed isBase64 as true must decode the reply themselves.
                    @Override
                    public void onSuccess(String result) {
                        Message message = new Message();
                        message.what = 1;
                        try {
                            message.obj = result;// 把字符串http请求的结果赋给message对象，以便传递消息
                            Log.e("返回数据", result);
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            // Only logged; if sending fails the handler receives no message.
                            Log.e("POST+json成功回调出错：", e.toString());
                        }
                    }
                });
    }

    /**
     * 发送POST消息
     *
     * @param handler 监听器
     * @param url     地址
     * @param param   传参
     */
    public static void POSTHeader(final Handler handler, final String url, Map<String, String> param, final boolean isBase64) {

        RequestParams requestParams = new RequestParams(url);
        if (param != null) {
            Set<Map.Entry<String, String>> set = param.entrySet();
            for (Map.Entry<String, String> s : set) {
                //base64编码
                String base64Str;
                if (isBase64) {
                    base64Str = Base64.encodeToString(s.getValue().getBytes(), Base64.DEFAULT);
                    requestParams.addBodyParameter(s.getKey(), base64Str);
                } else {
                    requestParams.addBodyParameter(s.getKey(), s.getValue());
                }
            }
        }
        // When a user is logged in, that user's account is sent in a Cookie header. With no
        // logged-in user the request goes out without that header and the rest of the request is
        // unchanged.
        UserInfo info = Utils.getLoginUser();
        if (info != null) {
            // Cookie handling is switched on only in the logged-in case, together with the header
            // added on the next line.
            requestParams.setUseCookie(true);
            requestParams.addHeader("Cookie", "8090_accname=" + info.account);
        }
        Log.e("请求参数", requestParams.toString());

        // Shares the static fileUtil with POST and GET.
        if (fileUtil == null) {
            fileUtil = new FileUtil();
        }
        String extension = fileUtil.getPromoteId();
        Log.e("获取渠道ID", "" + extension);
        // promote_id is appended after the caller's parameters and the cookie setup. As in POST,
        // it is never Base64-encoded.
        requestParams.addBodyParameter("promote_id", extension);

        // No cache age is set for this request and onCache below returns false, so each call
        // reaches the network.
        x.http().post(requestParams,
                new Callback.CacheCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Message message = new Message();
                        message.what = 1;
                        try {
                            // Same reply handling as POST: Base64 replies are decoded as UTF-8 and
                            // plain replies lose a leading U+FEFF before reaching handler.
                            if (isBase64) {
                                Log.e("返回数据", result);
                                String str = new String(Base64.decode(result, 0), "utf-8");
                                message.obj = str;
                                handler.sendMessage(message);
                            } else {
                                if (result != null && result.startsWith("\uFEFF")) {
                                    result = result.substring(1);
                                }
                                message.obj = result;
                                Log.e("返回数据", result);
                                handler.sendMessage(message);
                            }
                        } catch (Exception e) {
                            Log.e("POST+json成功回调出错：", e.toString());
                        }
                    }

                    // Returning false makes xUtils ignore any cached copy, so the cookie-bearing
                    // request is always sent fresh.
                    @Override
                    public boolean onCache(String result) {
                        // 是否信任该缓存.
                        return false;// true: 信任缓存数据, 不再发起网络请求; false:不信任缓存数据.
                    }

                    // Failures map to what 2 with a null obj, matching the other senders, so
                    // handlers can treat all four the same way.
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Message message = new Message();
                        Log.e("POST错误信息-" + url, ex.toString());
                        message.what = 2;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }
}
