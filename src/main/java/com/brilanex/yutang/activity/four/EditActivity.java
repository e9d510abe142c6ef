/*
 * Shows and edits the signed-in user's profile. onResume fills the nickname, avatar, phone, sex
 * and verification status from the cached UserInfo, and each row opens its own editing screen. To
 * change the avatar, the popup runs a permission check and then opens the gallery or the camera,
 * both answering under RES_3. The system cropper follows under RES_2 and writes a 480×480 image to
 * a fixed external file. That file is read back, clipped to a circle, shown, saved as
 * IMAGE_FILE_NAME in the icon directory and uploaded with the login token; on success the new
 * avatar value is written to the local database.
 */
package com.brilanex.yutang.activity.four;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dk.tools.utils.RegularUtils;
import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.FileUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.UnboundPhoneActivity;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.brilanex.yutang.view.MillionDialog;
import com.brilanex.yutang.view.PopupWindow_Paizhao;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class EditActivity extends BaseFragmentActivity{
    private static final String TAG = "EditActivity";
    private static int RES_1 = 1;
    /**
     * Request code 2 is for the system crop activity.
     */
    private static final int RES_2 = 2;  //剪裁
    /**
     * The gallery and the camera share this code, so onActivityResult tells them apart by whether
     * data is null and by isNull.
     */
    private static final int RES_3 = 3;  //相册、相机
    /**
     * Used both for the camera's output file and by Savetolocal, so saving the round avatar
     * overwrites the captured photo in the icon directory.
     */
    private String IMAGE_FILE_NAME = "mctx" + ".jpg";
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.touxiang)
    RelativeLayout touxiang;
    @BindView(R.id.xx)
    ImageView xx;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.XG_nickname)
    RelativeLayout XGNickname;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.xingbie)
    TextView xingbie;
    @BindView(R.id.XG_password)
    RelativeLayout XGPassword;
    @BindView(R.id.XG_shouhuo)
    RelativeLayout XGshouhuo;
    @BindView(R.id.tuichu)
    TextView tuichu;
    @BindView(R.id.xingbie_lay)
    RelativeLayout xingbieLay;
    /**
     * Read again on every onResume, so changes made in the child screens show when the user comes
     * back here.
     */
    private UserInfo loginUser;   //信息缓存
    private PopupWindow_Paizhao menuWindow;
    /**
     * Set only by choseHeadImageFromCameraCapture; the RES_3 branch reads it when the result
     * carries no Intent data.
     */
    private File file; //拍照保存的头像
    Uri uri;
    /**
     * True from the camera launch until its result starts a crop, so a null result with no camera
     * launch crops nothing.
     */
    private boolean isNull = false; // 为了点拍照后，点其他的能重新选择照片
    @BindView(R.id.renzheng_lay)
    RelativeLayout renzheng;
    @BindView(R.id.renzheng_state)
    TextView tvState;

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("编辑资料");
        back.setVisibility(View.VISIBLE);
        loginUser = Utils.getLoginUser();
    }

    @OnClick({R.id.back, R.id.XG_nickname, R.id.exchange_phone, R.id.XG_password, R.id.touxiang,R.id.renzheng_lay, R.id.XG_shouhuo, R.id.tuichu, R.id.xingbie_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                Utils.closeActivityAnimation(EditActivity.this);
                break;
            case R.id.touxiang:   //头像区域
                menuWindow = new PopupWindow_Paizhao(EditActivity.this, itemsOnClick);
                // The popup is anchored to the R.id.my view at bottom centre, and its item clicks
                // come back through itemsOnClick.
                menuWindow.showAtLocation((View) findViewById(R.id.my), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.XG_nickname:
                startActivity(new Intent(EditActivity.this, ModifyNickName.class));   //修改昵称
                break;
            case R.id.exchange_phone:
                // Text that fails RegularUtils.isPhone opens the bind screen; a valid number opens
                // the unbind screen with the number as the "phone" extra.
                if (!RegularUtils.isPhone(phone.getText().toString())) {
                    startActivity(new Intent(EditActivity.this, BindPhoneActivity.class)); //绑定手机
                    Utils.startNewActivityAnimation(this);
                } else {
                    Intent intent = new Intent(EditActivity.this, UnboundPhoneActivity.class);
                    intent.putExtra("phone", phone.getText().toString());
                    startActivity(intent);
                    Utils.startNewActivityAnimation(this);
                }
                break;
            case R.id.xingbie_lay:
                startActivity(new Intent(EditActivity.this, ModifySexActivity.class));//修改性别
                break;
            case R.id.renzheng_lay:
                startActivity(new Intent(EditActivity.this, RenZhengActivity.class));//实名认证
                break;
            case R.id.XG_password:
                startActivity(new Intent(EditActivity.this, ModifyPassWord.class));  //修改登录密码
                break;
            case R.id.XG_shouhuo:
                startActivity(new Intent(EditActivity.this, ShouHuoActivity.class)); //收货地址
                break;
            case R.id.tuichu:
                SignoutLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes every profile field from the cache each time the screen returns to the foreground.
     */
    protected void onResume() {
        super.onResume();
        loginUser = Utils.getLoginUser();
        Log.e(TAG, "onResume:"+loginUser.age_status );
        //  性别 本地缓存
        switch (loginUser.sex) {
            case 0:
                xingbie.setText("男");
                break;
            case 1:
                xingbie.setText("女");
                break;

        }
        // Only statuses 2 and 3 change the text colour; a value outside 0 to 3 leaves the label
        // unchanged.
        switch (loginUser.age_status) {
            case 0:
                tvState.setText("未审核");
                break;
            case 1:
                tvState.setText("未通过");
                break;
            case 2:
                tvState.setText("已认证");
                tvState.setTextColor(getResources().getColor(R.color.gray_dark));
                break;
            case 3:
                tvState.setText("未成年");
                tvState.setTextColor(getResources().getColor(R.color.gray_dark));
                break;
        }
        nickname.setText(loginUser.nickname);
        MCUtils.fillImage(icon, loginUser.tou);
        phone.setText(loginUser.phone);
    }

    /**
     * Asks for confirmation first; only the OK listener is set here.
     */
    private void SignoutLoading() {
        final MillionDialog millionDialog = new MillionDialog(EditActivity.this, R.style.MillionDialogStyle);
        millionDialog.setTitle("退出登录");
        millionDialog.setContext("您确认退出当前账号吗？");
        millionDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                millionDialog.dismiss();
                DbManager db = DbUtils.getDB();
                try {
                    // Deletes every cached UserInfo row. finish runs only if the delete succeeds,
                    // so a DbException leaves this screen open.
                    db.delete(UserInfo.class);
                    finish();
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
        millionDialog.show();
    }

    // 为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The popup is dismissed first, so it closes whichever item was tapped.
            menuWindow.dismiss();
            // The storage permission is read here; the camera path also checks the camera permission.
            int permission = ContextCompat.checkSelfPermission(EditActivity.this,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            switch (v.getId()) {
                case R.id.xiangce:
                    // The request code 1 sent here is handled in onRequestPermissionsResult, which
                    // opens the gallery once permission is granted.
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(EditActivity.this,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    } else {
                        choseHeadImageFromGallery();
                    }
                    break;
                case R.id.paizhao:
                    // Below Android M no runtime request is made and the camera starts at once; on
                    // M and above both permissions are requested under code 2.
                    if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.M){
                        if (permission != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(EditActivity.this,
                                "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                            EditActivity.this.requestPermissions(new String[]{"android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
                        } else {
                            choseHeadImageFromCameraCapture();
                        }
                    }else {
                        choseHeadImageFromCameraCapture();
                    }

                    break;
                default:
                    break;
            }

        }
    };
    //相册选取照片
    private void choseHeadImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // 如果朋友们要限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型" 这里直接这样设置表示可以选择任何类型的图片
        startActivityForResult(intent, RES_3);
    }

    // 拍照获取图片
    private void choseHeadImageFromCameraCapture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // EXTRA_OUTPUT tells the camera to write into this file, and isNull tells the result
        // handler to read it from there.
        file = new File(FileUtils.getIconDir().getAbsolutePath(), IMAGE_FILE_NAME);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        isNull = true;  //  为了点拍照后，点其他的能重新选择照片
        startActivityForResult(intent, RES_3);
    }

    // 剪切、选图、拍照后的回调处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here, so after a cancelled capture isNull stays true.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // The crop is read from the same /cutphone file that cropRawPhoto set as EXTRA_OUTPUT,
            // not from the Intent, because return-data is false.
            case RES_2:
                if (data != null) {
                    data.getExtras();
                }
                Bitmap bitmap = null;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(), "/cutphone")));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // A missing or unreadable crop file stops here, before anything is shown, saved or
                // uploaded.
                if (bitmap == null) {
                    break;
                }
                // Clipping happens before display and saving, so the uploaded file is the circular
                // version too.
                bitmap = toRoundBitmap(bitmap);

                icon.setBackground(new BitmapDrawable(bitmap));/*将裁切后的图片显示出来*/
                // 本地保存后再上传
                Savetolocal(bitmap);
                break;
            case RES_3:  // 相册或相机返回后
                // No data after a camera launch means the photo is in file. No data without a
                // camera launch does nothing.
                if (data == null) {
                    if (isNull) {
                        Uri uriFromImg = Uri.fromFile(file);
                        // 裁剪
                        cropRawPhoto(uriFromImg);
                        isNull = false;
                    }
                } else {
                    // On the gallery path the picked Uri is stored in the uri field and passed on
                    // to the cropper.
                    uri = data.getData();
                    cropRawPhoto(uri);
                }
                break;
        }
    }

    /**
     * Writes the bitmap as PNG, a lossless format, so quality 100 has no effect on size. Upload
     * runs only after the stream closes; an IOException at any step skips the upload.
     */
    private void Savetolocal(Bitmap headbitmap) {
        try {
            String path = FileUtils.getIconDir().getAbsolutePath();
            File file = new File(path, IMAGE_FILE_NAME);
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            headbitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Log.e("保存头像", "成功");
            // Rebuilds the same path as file above, which Upload opens again by name.
            String IamhowPath = path + "/" + IMAGE_FILE_NAME;
            Upload(IamhowPath);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("保存头像", "失败");
        }
    }

    // 上传服务器
    private void Upload(String path) {
        File file1 = new File(path);
        if (file1.exists()) {
            String URL = "https://upload.example/app.php/Files/upload_head";
            RequestParams params = new RequestParams(URL);
            params.setMultipart(true);
            params.addBodyParameter("head_img", file1);
            params.addQueryStringParameter("token", Utils.getLoginUser().token);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("上传头像成功", result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The response must hold an int status and a string return_code, which is
                        // toasted in both outcomes. With status 1, data holds the new avatar
                        // value. A missing key throws and is only logged in the catch below.
                        int status = jsonObject.getInt("status");
                        String return_code = jsonObject.getString("return_code");
                        ToastUtil.showToast(return_code);
                        UserInfo userInfo = Utils.getLoginUser();
                        if (status == 1) {  // 成功更换头像
                            String data = jsonObject.getString("data");
                            DbManager db = DbUtils.getDB();
                            userInfo.tou = data;
                            // Saving the new tou means the next getLoginUser, and so the next
                            // onResume, shows the uploaded avatar.
                            db.saveOrUpdate(userInfo);
                            MCUtils.fillImage(icon, userInfo.tou);
                        } else {
                            // On a rejected upload the round preview set in onActivityResult is
                            // replaced by the previous avatar, or by the default mipmap if there
                            // is none.
                            if (userInfo.tou != null) {
                                MCUtils.fillImage(icon, userInfo.tou);
                            } else {
                                icon.setBackgroundResource(R.mipmap.tou);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("上传头像出错", e.toString());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Network errors are only logged; the icon keeps the local round preview.
                    Log.e("上传头像出错", ex.toString());
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                    Toast.makeText(x.app(), "cancelled", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFinished() {
                }
            });
        } else {
            ToastUtil.showToast("上传错误文件不存在");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choseHeadImageFromGallery();
                } else {
                    ToastUtil.showToast("没有权限无法打开相册");
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choseHeadImageFromCameraCapture();
                } else {
                    ToastUtil.showToast("没有权限无法设置头像");
                }
                break;
            default:
                break;
        }
    }

    // 动作： 裁切照片（调用系统裁切）
    public void cropRawPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 开启裁剪
        intent.putExtra("crop", "true");
        // 裁剪宽高比
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪输出大小
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "/cutphone")));
        startActivityForResult(intent, RES_2);/*启动调用裁剪功能*/
    }

    // 把整张图缩放进以短边为边长的圆形区域
    public Bitmap toRoundBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int side;
        if (width < height) {
            side = width;
        } else {
            side = height;
        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        // 防止锯齿
        paint.setAntiAlias(true);
        final RectF rectF = new RectF(0, 0, side, side);

        // side / 2 is integer division, so an odd side such as 481 gives radius 240 for the
        // rounded-rect corners.
        canvas.drawRoundRect(rectF, side / 2, side / 2, paint);

        // SRC_IN keeps the bitmap's pixels only where the circle drawn above is opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rectF, paint);
        return output;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            Utils.closeActivityAnimation(this);
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
