package com.brilanex.yutang.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.CheckBox;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.UnboundPhoneActivity;
import com.brilanex.yutang.activity.four.BindPhoneActivity;
import com.brilanex.yutang.activity.four.EditActivity;
import com.brilanex.yutang.activity.four.ModifyNickName;
import com.brilanex.yutang.activity.four.ModifySexActivity;
import com.brilanex.yutang.activity.four.RenZhengActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;


/** The edit-profile screen and the screens it opens. */
public class ProfileTest extends AccountTest {

    /**
     * Set by openEdit; resumeEdit needs it set, so it must not run first.
     */
    private ActivityController<EditActivity> edit;

    private EditActivity openEdit() {
        edit = Robolectric.buildActivity(EditActivity.class).setup();
        return edit.get();
    }

    /** Back to the edit screen, which reads the stored user again. */
    private EditActivity resumeEdit() {
        edit.pause().resume();
        return edit.get();
    }

    @Test
    public void editShowsTheStoredUserAndSavesANewNickname() throws Exception {
        UserInfo user = newUser("13944445555", 1, 0);
        EditActivity screen = openEdit();
        // The nickname shows the account, since newUser makes the two equal. Sex 1 shows as 女 and
        // age status 0 as 未审核.
        assertEquals(user.account, text(screen, R.id.nickname));
        assertEquals("女", text(screen, R.id.xingbie));
        assertEquals("未审核", text(screen, R.id.renzheng_state));
        assertEquals("13944445555", text(screen, R.id.phone));

        click(screen, R.id.XG_nickname);
        ModifyNickName nick = startNext(screen, ModifyNickName.class);
        // An empty nickname is refused on the screen, so the toast is checked at once.
        click(nick, R.id.Save);
        assertEquals("请输入昵称", latestToast());
        type(nick, R.id.edt_name, "小鱼");
        click(nick, R.id.Save);
        waitFor(nick::isFinishing);
        assertEquals("小鱼", server(user).getString("nickname"));
        assertEquals("小鱼", text(resumeEdit(), R.id.nickname));
    }

    @Test
    public void sexChoiceIsSavedAndShown() throws Exception {
        UserInfo user = newUser("13944446666", 0, 0);
        EditActivity screen = openEdit();
        assertEquals("男", text(screen, R.id.xingbie));
        click(screen, R.id.xingbie_lay);
        ModifySexActivity sex = startNext(screen, ModifySexActivity.class);
        // The two boxes exclude each other: the account's sex 0 ticks the boy box, and ticking the
        // girl box clears it.
        assertTrue(((CheckBox) sex.findViewById(R.id.check_boy)).isChecked());
        ((CheckBox) sex.findViewById(R.id.check_girl)).setChecked(true);
        assertFalse(((CheckBox) sex.findViewById(R.id.check_boy)).isChecked());
        click(sex, R.id.ok);
        waitFor(sex::isFinishing);
        assertEquals(1, server(user).getInt("sex"));
        assertEquals("女", text(resumeEdit(), R.id.xingbie));
    }

    @Test
    public void realNameIsCheckedThenVerified() throws Exception {
        newUser("13944447777", 0, 0);
        EditActivity screen = openEdit();
        click(screen, R.id.renzheng_lay);
        RenZhengActivity renzheng = startNext(screen, RenZhengActivity.class);
        // Each row is the name, the ID number and the expected toast. All four are refused before
        // any request, including a Latin name and a five-digit number.
        String[][] cases = {
                {"", "11010519491231002X", "请输入姓名"},
                {"Tom", "11010519491231002X", "姓名格式有误"},
                {"张三", "", "请输入身份证号"},
                {"张三", "12345", "身份证号码格式有误"},
        };
        for (String[] c : cases) {
            type(renzheng, R.id.et_name, c[0]);
            type(renzheng, R.id.et_idcard, c[1]);
            click(renzheng, R.id.ok);
            assertEquals(c[2], latestToast());
        }
        type(renzheng, R.id.et_name, "张三");
        type(renzheng, R.id.et_idcard, "11010519491231002X");
        click(renzheng, R.id.ok);
        waitFor(renzheng::isFinishing);
        // A verified account has age status 2, which the edit screen shows as 已认证.
        assertEquals(2, Utils.getLoginUser().age_status);
        assertEquals("已认证", text(resumeEdit(), R.id.renzheng_state));

        // The same card for a second account: the server refuses and its message shows.
        newUser("13944448888", 0, 0);
        // Opened directly, with the second account now the stored user.
        RenZhengActivity again = Robolectric.buildActivity(RenZhengActivity.class).setup().get();
        type(again, R.id.et_name, "李四");
        type(again, R.id.et_idcard, "11010519491231002X");
        click(again, R.id.ok);
        waitForToast("该身份证已被使用");
        assertFalse(again.isFinishing());
    }

    @Test
    public void pickedAvatarIsCroppedAndUploaded() throws Exception {
        UserInfo user = newUser("13944449999", 0, 0);
        EditActivity screen = openEdit();
        // Write access to external storage is granted up front; the crop result file below is
        // written there.
        shadowOf(screen.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        click(screen, R.id.touxiang);
        // The avatar tap opens a popup, and its gallery option starts a pick intent. A picked
        // content URI then leads on to a crop intent.
        shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.xiangce).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // a cropper that returns no intent and writes no picture leaves the avatar as it was
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
        assertNull(Utils.getLoginUser().tou);
        // What the system cropper writes.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "cutphone"))) {
            // Returning with an empty intent once this file exists is what leads to the upload.
            Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitFor(() -> Utils.getLoginUser().tou != null);
        // The stored avatar must equal the server's head_img and contain the account, so the value
        // came from this upload.
        assertEquals(server(user).getString("head_img"), Utils.getLoginUser().tou);
        assertTrue(Utils.getLoginUser().tou.contains("head-" + user.account));
    }

    @Test
    public void phoneIsUnboundThenBoundWithTextedCodes() throws Exception {
        UserInfo user = newUser("13955556666", 0, 0);
        EditActivity screen = openEdit();
        click(screen, R.id.exchange_phone);
        UnboundPhoneActivity unbind = startNext(screen, UnboundPhoneActivity.class);
        assertEquals("13955556666", text(unbind, R.id.phone));
        click(unbind, R.id.get_verify_code);
        String code = waitForCode("13955556666");
        // The wrong code is picked to differ from the real one: 000000, or 000001 when the real
        // code is 000000.
        type(unbind, R.id.verify_code, "000000".equals(code) ? "000001" : "000000");
        click(unbind, R.id.ok);
        waitForToast("验证码错误");
        type(unbind, R.id.verify_code, code);
        click(unbind, R.id.ok);
        waitFor(unbind::isFinishing);
        // Unbinding empties the phone on the server and, after resuming, on the edit screen.
        assertEquals("", server(user).getString("phone"));
        screen = resumeEdit();
        assertEquals("", text(screen, R.id.phone));

        // With no phone left, the same button now opens the bind screen.
        click(screen, R.id.exchange_phone);
        BindPhoneActivity bind = startNext(screen, BindPhoneActivity.class);
        type(bind, R.id.phone, "13955557777");
        click(bind, R.id.get_verify_code);
        // waitForCode waits for the sent-code toast, then takes the code the server recorded for
        // the new number.
        type(bind, R.id.verify_code, waitForCode("13955557777"));
        click(bind, R.id.ok);
        waitFor(bind::isFinishing);
        assertEquals("13955557777", server(user).getString("phone"));
        assertEquals("13955557777", text(resumeEdit(), R.id.phone));
    }

    @Test
    public void logOutAfterConfirming() throws Exception {
        newUser("", 0, 0);
        EditActivity screen = openEdit();
        click(screen, R.id.tuichu);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确认退出当前账号吗？", ((android.widget.TextView) dialog.findViewById(R.id.context)).getText().toString());
        // Logging out needs no answer from the server: the screen is finishing and the stored user
        // is gone as soon as the dialog's ok is tapped.
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(screen.isFinishing());
        assertNull(Utils.getLoginUser());
    }
}
