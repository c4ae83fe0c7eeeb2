/*
 * Gathers the static helpers that the app's screens call directly. They cover ending the session
 * and logging in to IM, loading and saving images through Glide and MediaStore, launching the
 * media picker, formatting and checking dates, numbers, phone, ID and bank-card strings, and
 * storing and normalizing location data. Most methods share state through
 * KKApplication.getContext() and the PreferenceUtils, LocationPreferenceUtils and AppSPUtils
 * stores rather than through fields. The location helpers form a chain: saveLocationInfo or
 * saveChangeAddrLocationInfo write raw names, then the transfer methods look them up in
 * AddressUtils.options1Items and overwrite them with the table's names, so that table must be
 * loaded first. A few static fields cache objects shared by every caller: two DecimalFormats, a
 * custom Toast with its views, and the latest login-conflict dialog.
 */
package com.melrobex.kk.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.BannerBean;
import com.melrobex.kk.bean.JsonBean;
import com.melrobex.kk.bean.PhoneContactBean;
import com.melrobex.kk.im.helper.DemoHelper;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.chat.ChatActivity;
import com.melrobex.kk.ui.others.BannerWebActivity;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.toastutil.ToastFactory;
import com.melrobex.kk.utils.toastutil.ToastUtils;
import com.melrobex.kk.views.NormalDialog;
import com.melrobex.kk.widget.GlidePartRoundCenterCropTransform;
import com.melrobex.kk.widget.GlideRoundTransform;
import com.melrobex.kk.widget.citypicker.CityPicker;
import com.melrobex.kk.widget.citypicker.adapter.OnPickListener;
import com.melrobex.kk.widget.citypicker.model.City;
import com.melrobex.kk.widget.citypicker.model.LocatedCity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.nohttp.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class Utils {
    /**
     * JCA algorithm name passed to both SecretKeySpec and Mac.getInstance in signature, so the key
     * and the MAC always name the same algorithm.
     */
    private static final String HMAC_HASH_256 = "HMACSHA256";


    private static final String TAG = "Utils";
    /**
     * Created on the first formatTwoDecimal call and reused afterwards; it keeps DecimalFormat's
     * default HALF_EVEN rounding, unlike the FLOOR-rounded instance handed out by format.
     */
    private static DecimalFormat twoDecimal = null;

    /**
     * 验证手机格式
     */
    public static boolean isChinaPhoneLegal(String str) {
        // Accepts exactly 11 digits that start with 1 followed by any of 3–9, with no per-carrier
        // prefix table, so it is looser than isPhone: "13800000000" and "19000000000" pass,
        // "12800000000" fails. matches() requires the whole string to fit, so surrounding spaces
        // fail too.
        String regExp = "^(1[3-9])\\d{9}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static String timeFormat() {
        Date date = new Date();
        // Locale.US keeps weekday and month abbreviations in English and the zone is fixed to GMT,
        // so the result has the HTTP-date shape (weekday, day, month, year, time, "GMT") whatever
        // the device language or zone.
        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    public static String getUUID() {
        // Removing the four hyphens leaves 32 lowercase hex characters.
        UUID uuid = UUID.randomUUID();
        return uuid.toString().replace("-", "");
    }

    /**
     * Computes HMAC-SHA256 over the UTF-8 bytes of signString, keyed with the UTF-8 bytes of
     * secretKey, and returns the 32-byte MAC as 64 lowercase hex characters through toHexString.
     * Key and algorithm problems propagate as the declared checked exceptions; the null return is
     * reached only when UTF-8 encoding of signString throws.
     */
    public static String signature(String signString, String secretKey) throws NoSuchAlgorithmException, InvalidKeyException {
        SecretKeySpec key = null;
        try {
            key = new SecretKeySpec(secretKey.getBytes("UTF-8"), HMAC_HASH_256);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Mac mac = Mac.getInstance(HMAC_HASH_256);
        mac.init(key);
        try {
            return toHexString(mac.doFinal(signString.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String toHexString(byte[] bytes) {
        // "%02x" applied to a byte prints its unsigned value in two digits, so -1 becomes "ff" and
        // 10 becomes "0a"; the output is always twice as long as the input array.
        Formatter formatter = new Formatter();
        for (byte b : bytes) {
            formatter.format("%02x", b);
        }
        return formatter.toString();
    }


    /**
     * Shows a short toast through ToastFactory bound to the given context; the one-argument
     * overload below uses ToastUtils with the application context and so needs no caller context.
     */
    public static void Toast(Context ctx, String message) {
        ToastFactory.getInstance(ctx).makeTextShow(message, Toast.LENGTH_SHORT);
    }

    public static void Toast(String message) {
        ToastUtils.show(KKApplication.getContext(), message);
    }

    /**
     * Ends the session locally and sends the user to the login screen. It clears the token, user
     * id and AppSPUtils store, removes the push tag and alias, and resets the global flags and the
     * per-user guide, identity and invitation prefs. Unlike logout, it leaves refresh_token in
     * place and does not log out of EMClient.
     */
    public static void cleanToken() {
        //清空token
        PreferenceUtils.savePrefsStringValue("token", "", KKApplication.getContext());
        PreferenceUtils.saveUserId("");
        AppSPUtils.clean();
        Intent intent = new Intent();
        intent.setAction("com.melrobex.login");
        // The application context is not an Activity, so NEW_TASK is required to start an activity
        // from it; CLEAR_TASK removes every activity already in that task, so back cannot return
        // to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        KKApplication.getContext().startActivity(intent);
        Set<String> set = new HashSet<>();
        set.add("dev");
        // Sequence 0 is passed to both JPush calls; after removal, pushes addressed by the "dev"
        // tag or by this device's alias no longer reach it.
        JPushInterface.deleteTags(KKApplication.getContext(), 0, set);
        JPushInterface.deleteAlias(KKApplication.getContext(), 0);

        // Resets the in-memory flags and the per-account prefs, so the next account starts with
        // every guide page and the identity unset.
        GlobalUtil.isNeesRefresh = false;
        GlobalUtil.invitationCode = "";
        PreferenceUtils.saveGuidePage1("");
        PreferenceUtils.saveGuidePage2("");
        PreferenceUtils.saveGuidePage3("");
        PreferenceUtils.saveGuidePage4("");
        PreferenceUtils.saveIdentity("");
        PreferenceUtils.savePrefsStringValue("isPublishFindWork","",KKApplication.getContext());
        PreferenceUtils.savePrefsStringValue("invitationUserId","",KKApplication.getContext());
    }

    public static void logout() {
        // Reads the token directly from the "kuaikuai_preferences" file. The body runs whenever
        // the stored value is anything other than "", including when no token is stored at all.
        String token = KKApplication.getContext().getSharedPreferences("kuaikuai_preferences", Context.MODE_PRIVATE).getString("token", null);
        if (!"".equals(token)) {
            //清空token
            PreferenceUtils.savePrefsStringValue("token", "", KKApplication.getContext());
            PreferenceUtils.savePrefsStringValue("refresh_token", "", KKApplication.getContext());
            PreferenceUtils.saveUserId("");
            AppSPUtils.clean();
            Intent intent = new Intent();
            intent.setAction("com.melrobex.home");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The same teardown as cleanToken, except that it also clears refresh_token and opens
            // the "com.melrobex.home" action instead of login.
            KKApplication.getContext().startActivity(intent);
            Set<String> set = new HashSet<>();
            set.add("dev");
            JPushInterface.deleteTags(KKApplication.getContext(), 0, set);
            JPushInterface.deleteAlias(KKApplication.getContext(), 0);
            // The true argument asks the IM SDK to unbind this device's push token while logging
            // out.
            EMClient.getInstance().logout(true);
            GlobalUtil.isNeesRefresh = false;
            GlobalUtil.invitationCode = "";
            PreferenceUtils.saveGuidePage1("");
            PreferenceUtils.saveGuidePage2("");
            PreferenceUtils.saveGuidePage3("");
            PreferenceUtils.saveGuidePage4("");
            PreferenceUtils.saveIdentity("");
            PreferenceUtils.savePrefsStringValue("isPublishFindWork", "", KKApplication.getContext());
            PreferenceUtils.savePrefsStringValue("invitationUserId", "", KKApplication.getContext());
        }

    }

    /**
     * Returns the lowercase 32-character hex MD5 of string.getBytes(), which uses the platform
     * default charset; null or empty input gives "". loginIM derives the IM password from this, so
     * any change to it alters the password sent to the IM server.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // b & 0xff turns the signed byte into 0–255 before conversion, and single-digit
                // results are padded: byte 0x0a gives "a", which becomes "0a".
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Opens the home screen in a cleared task, starts the asynchronous IM login, then finishes the
     * calling activity, which no longer belongs to the new task.
     */
    public static void startToHome(Activity ctx) {
        Intent intent = new Intent();
        intent.setAction("com.melrobex.home");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(intent);
        loginIM();
        ctx.finish();
    }

    public static void loginIM() {
        String userId = PreferenceUtils.getUserId();
        // IM login is attempted only when both a user id and a token are stored; the IM password
        // is md5(userId).
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(PreferenceUtils.getToken())) {
            EMClient.getInstance().login(userId, Utils.md5(userId), new EMCallBack() {
                @Override
                public void onSuccess() {
                    // After a successful login, groups and conversations are loaded into the chat
                    // manager before the profile fetch and DemoHelper init. Failures are only
                    // logged, and nothing retries them.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.d("main", "登录聊天服务器成功！");
                    DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                    DemoHelper.getInstance().init(KKApplication.getContext());
                }

                @Override
                public void onError(int i, String s) {
                    Log.d("main", "登录聊天服务器失败！ code:" + i + " message:" + s);
                }

                @Override
                public void onProgress(int i, String s) {

                }

            });
        } else {
            Log.d("main", "userId 为空！");
        }
    }


    public static boolean ispsd(String psd) {
        // Because matches() needs the whole string, the input must either start with a letter and
        // end with a digit, or end with a letter that has a digit somewhere before it: "a1" and
        // "1a" pass, "a1b" passes through the second branch, and "ab" or "12" fail.
        String regExp = "^[a-zA-Z].*[0-9]|.*[0-9].*[a-zA-Z]";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(psd);
        return m.matches();

    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void loadCircleImg(Context context, String url, ImageView imageView) {
        // The context argument is ignored and the request is tied to the application context, so
        // it is not paused or cancelled with an activity. The default avatar covers a null url
        // (fallback), a failed load (error) and the time while loading.
        Glide.with(KKApplication.getContext()).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .fallback(R.mipmap.default_avtar)
                        .error(R.mipmap.default_avtar)
                        .placeholder(R.mipmap.default_avtar))
                .into(imageView);
    }

    /**
     * 显示圆角图片
     *
     * @param context     上下文
     * @param url         图片链接url
     * @param imageView   显示的imageview
     * @param cornerSizDp 圆角dp大小
     */
    public static void loadCornerImg(Context context, String url, ImageView imageView, int cornerSizDp) {
        // CenterCrop runs before RoundedCorners so the corners are cut from the already cropped
        // image; cornerSizDp goes to RoundedCorners as its radius without passing through dip2px.
        Glide.with(context).load(url).apply(new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(cornerSizDp)))
                .into(imageView);
    }

    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        // The image goes under the external-storage root in "kuaikuai/image". The mkdirs result is
        // only logged, so a folder that could not be created shows up as an IOException when the
        // stream opens, and the method returns false.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "kuaikuai/image";
        File fileFolder = new File(filePath);
        if (!fileFolder.exists()) { // 如果目录不存在，则创建一个目录
            boolean result = fileFolder.mkdirs();
            Logger.d("dir:" + result);
        }
        File file = new File(fileFolder, fileName);//将要保存图片的路径
        try {
            // PNG is lossless, so Bitmap.compress ignores the quality value 80; the extension in
            // the stored name comes entirely from the caller's fileName.
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            fos.close();
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // The media-scanner broadcast for the file URI lets gallery apps list the image. It is
            // sent before isSuccess is checked, so it also goes out when compression reported
            // failure.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                Toast("已成功保存在:" + filePath + File.separator + fileName);
                return true;
            } else {
                Toast("保存失败");
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Scoped-storage variant: it inserts a MediaStore image row with name, description and PNG
     * MIME type, then writes the bitmap into the content URI that insert returns, so no file path
     * is built. Any exception, including one from a failed insert, ends in false. The success
     * toast shows a fixed Pictures path, not one read back from MediaStore.
     */
    public static boolean saveImageToAndroidQGallery(Context context, Bitmap bitmap, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.DESCRIPTION, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            //通过io流的方式来压缩保存图片
            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream);
            outputStream.close();
            //保存图片后发送广播通知更新数据库
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                Toast("已成功保存在:/storage/emulated/0/Pictures/" + fileName);
                return true;
            } else {
                Toast("保存失败");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same flow as the overload above, with empty name and description fields; on success it shows
     * no toast and only returns true, leaving any message to the caller.
     */
    public static boolean saveImageToAndroidQGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "");
        values.put(MediaStore.Images.Media.DESCRIPTION, "");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            //通过io流的方式来压缩保存图片
            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream);
            outputStream.close();
            //保存图片后发送广播通知更新数据库
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                return true;
            } else {
                Toast("保存失败");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 身份证检验
     */
    public static boolean isIDCard(String sIDCard) {

        // Checks only the form: 15 digits, 18 digits, or 17 digits followed by a digit or X, x, Y
        // or y. There is no check-digit or birth-date validation, and null gives false.
        if (sIDCard != null) {
            return sIDCard.matches("(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x|Y|y)$)");
        }
        return false;

    }

    /**
     * Returns one bean per phone row of the contacts provider, so a contact with two numbers
     * yields two beans. Each number is normalized, rows whose number ends up empty are skipped,
     * and an empty name is replaced by the number. The elapsed time of the whole scan is logged.
     */
    public static List<PhoneContactBean> getAllPhoneContacts(Context context) {
        List<PhoneContactBean> contacts = new ArrayList<>();
        String phoneName;
        String phoneNum;

        ContentResolver cr = context.getContentResolver();
        Date date = new Date();
        long start = date.getTime();
        // The order of this projection fixes the column indexes 0–3 read in the loop below.
        final String[] PHONES_PROJECTION = new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID
        };

        Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION,
                null, null, null);
        if (phones.getCount() > 0) {
            while (phones.moveToNext()) {
                String contactId = phones.getString(0);//contact_id
                phoneNum = phones.getString(1);
                phoneName = phones.getString(2);
                long photoid = phones.getLong(3); // 得到联系人头像Id

                if (photoid > 0) {
                    Cursor photoCursor = cr.query(ContactsContract.RawContactsEntity.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO}, "contact_id = ? and " + ContactsContract.RawContactsEntity.MIMETYPE + " = ? and " + ContactsContract.RawContactsEntity.DELETED + " = ?", new String[]{contactId, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"}, null);
                    if (photoCursor.moveToNext()) {
                        photoCursor.getBlob(0);
                    }
                    photoCursor.close();
                }
                //移除手机号码中的+86
                phoneNum = phoneNum.replaceAll("^(\\+86)", "");
                //移除手机号码中的86
                phoneNum = phoneNum.replaceAll("^(86)", "");
                // Worked example: "+86 138-0013-8000" loses "+86" to give " 138-0013-8000"; the
                // leading space stops the "86" rule from matching, and removing dashes and spaces
                // gives "13800138000".
                phoneNum = phoneNum.replaceAll("-", "");
                phoneNum = phoneNum.replaceAll(" ", "");
                phoneNum = phoneNum.trim();
                if (!TextUtils.isEmpty(phoneNum)) {
                    // The bean is built with the raw name, then setName overwrites it, with the
                    // number when the raw name was empty.
                    PhoneContactBean phoneContactBean = new PhoneContactBean(phoneName);
                    Logger.d("phoneName:" + phoneName + " phoneNum:" + phoneNum);
                    if (TextUtils.isEmpty(phoneName)) {
                        phoneName = phoneNum;
                    }
                    phoneContactBean.setName(phoneName);
                    phoneContactBean.setNumber(phoneNum);
                    contacts.add(phoneContactBean);
                }
            }
        }
        // The phone cursor is closed only after every row has been read; each photo cursor is
        // closed inside the loop.
        phones.close();
        Date date2 = new Date();
        long end = date2.getTime();
        Logger.e("time used " + (end - start) + " ms");
        return contacts;
    }

    public static boolean isSpecialChar(String str) {
        // find() succeeds on a single listed character anywhere, so "ab c" is special because of
        // its space and "abc" is not. The set covers ASCII and full-width punctuation, underscore,
        // newline, carriage return and tab.
        String regEx = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }

    public static void displayNative(ImageView imageView, @DrawableRes int resId) {
        // Skips a null view and a finishing activity, since Glide refuses loads for an activity
        // that is being destroyed. The resource is center-cropped and cached with
        // DiskCacheStrategy.ALL. The view is made VISIBLE once Glide knows the target size, so
        // callers can keep it hidden until then.
        if (imageView == null) {
            Log.e(TAG, "GlideUtils -> display -> imageView is null");
            return;
        }
        final Context context = imageView.getContext();
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        try {
            Glide
                    .with(context)
                    .load(resId)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).centerCrop())
                    .into(imageView).getSize(new SizeReadyCallback() {
                @Override
                public void onSizeReady(int width, int height) {
                    imageView.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getTime() {
        java.util.Date dt = new java.util.Date();
        // Gives a 14-digit timestamp in the default zone; saveImageToGallery(Context, Bitmap) uses
        // it as the file-name stem, so two calls within the same second produce the same name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
        return sdf.format(dt);
    }

    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        // Writes "<getTime()>.jpg" into the same folder as the named overload. A second save in
        // the same second overwrites the first file. It returns the absolute path on success and
        // null on failure or IOException, with no toast.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "kuaikuai/image";
        File fileFolder = new File(filePath);
        if (!fileFolder.exists()) { // 如果目录不存在，则创建一个目录
            boolean result = fileFolder.mkdirs();
            Logger.d("dir:" + result);
        }
        File file = new File(fileFolder, getTime() + ".jpg");//将要保存图片的路径
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            fos.close();
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                return file.getAbsolutePath();
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String matcherSearchTitle(String txt, String key) {
        // Every case-insensitive, literal occurrence of key is wrapped in a font tag coloured
        // #54C2A7 for HTML rendering; appendReplacement copies the text between matches, and
        // appendTail copies the rest after the last one.
        String highlight = "(?i)" + Pattern.quote(key); //正则匹配忽略大小写，关键字按字面匹配
        StringBuffer buffer = new StringBuffer();
        Pattern p = Pattern.compile(highlight);
        Matcher m = p.matcher(txt);
        String group;
        while (m.find()) {
            group =  "<font color=\"#54C2A7\">" + Matcher.quoteReplacement(m.group()) + "</font>";
            m.appendReplacement(buffer, group);
        }
        m.appendTail(buffer);

        // The returned text is the buffer built above, so every match keeps its own case. With
        // txt "Java java" and key "JAVA", they become "<font …>Java</font>" and "<font …>java</font>".
        // quoteReplacement stops '$' and '\' in the matched text from being read as group references.
        String info = buffer.toString();
        Log.i(TAG, info);
        return info;
    }

    /**
     * @param chooseMode 选择类型
     * @param multiple 是否多选，多选时不裁剪
     * @param showCamera 是否显示拍照按钮
     * */
    public static void startGallery(Activity activity, int chooseMode, boolean multiple,
                                    boolean showCamera,int requestCode) {
        // The selection cap is fixed at 9, and cropping is on only for single selection
        // (enableCrop(!multiple)), with a fixed 1:1 ratio and no compression. Photos taken in the
        // picker are saved as .png under "/kuaikuai/image", and the selection comes back to the
        // activity's onActivityResult under requestCode.
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(multiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(showCamera)
                .isZoomAnim(true)
                .imageFormat(".png")
                .setOutputCameraPath("/kuaikuai/image")
                .enableCrop(!multiple)
                .compress(false)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(null)
                .isDragFrame(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .minimumCompressSize(100)
                .forResult(requestCode);
    }
    /**
     @param chooseMode 全部.PictureMimeType.ofAll() 图片：ofImage() 视频：ofVideo() 音频：ofAudio()
     @param multiple true 是多选   false是单选
     @param showCamera 是否显示一张照相底图
     @param enableCrop 是否支持剪切 只对单选有效
     @param requestCode 回调码
     @param maxSelected 最多可选数量，传1时按9处理
     */
    public static void startGallery(Activity activity,int chooseMode, boolean multiple,
                                    boolean showCamera,boolean enableCrop,int requestCode,int maxSelected) {
        // Apart from the cap rule in the Javadoc and the caller-chosen crop flag, every option
        // matches the first overload.
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelected == 1 ?9 :maxSelected)
                .minSelectNum(1)
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(multiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(showCamera)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .setOutputCameraPath("/kuaikuai/image")// 自定义拍照保存路径
                .enableCrop(enableCrop)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义 ,camera true时则不执行此设置
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(null)// 是否传入已选图片 List<LocalMedia> list
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);
    }

    /**
     * Same as the previous overload, plus GIF display, compression and original-image control.
     * maxSelected is the cap as given, so the slots left for a post's images stay its cap.
     */
    public static void startGallery(Activity activity,int chooseMode, boolean multiple,
                                    boolean showCamera,boolean isCrop,int requestCode,int maxSelected,boolean showGif,boolean isCompress,boolean isOriginalImage) {
        // Unlike the overloads above, GIF display, compression and the original-image toggle come
        // from the caller; the 100 KB lower limit only matters when isCompress is true.
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelected)
                .minSelectNum(1)
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(multiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(showCamera)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .setOutputCameraPath("/kuaikuai/image")// 自定义拍照保存路径
                .enableCrop(isCrop)// 是否裁剪 true or false
                .compress(isCompress)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义 ,camera true时则不执行此设置
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(showGif)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(null)// 是否传入已选图片 List<LocalMedia> list
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isOriginalImageControl(isOriginalImage)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);
    }

    public static void startCamera(Activity activity,int chooseMode, boolean multiple,
                                   boolean showCamera,int requestCode) {
        // Opens the camera directly instead of the picker grid and uses the Sina style. Cropping
        // is disabled, so the 16:9 ratio and free-style crop settings have nothing to act on, and
        // no image engine is set.
        PictureSelector.create(activity)
                .openCamera(chooseMode )
                .theme(R.style.picture_Sina_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(multiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(showCamera)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .setOutputCameraPath("/kuaikuai/image")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(16, 9)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义 ,camera true时则不执行此设置
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(null)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);
    }


    public static void startGallery(Fragment fragment, int chooseMode, int maxSelected,
                                    boolean multiple, boolean showCamera,int requestCode) {
        // Fragment-based variant: the result goes to the fragment's onActivityResult, the caller
        // sets the cap, cropping is off, and the same fixed camera path and .png format are used.
        PictureSelector.create(fragment)
                .openGallery(chooseMode)
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelected)
                .minSelectNum(1)
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(multiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(showCamera)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .setOutputCameraPath("/kuaikuai/image")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(16, 9)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义 ,camera true时则不执行此设置
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(null)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(requestCode);
    }

    /**
     * Returns the IM conversations that have at least one loaded message, newest last-message time
     * first. Each time is captured into a Pair before sorting, so the order reflects one snapshot
     * even if messages arrive meanwhile.
     */
    public static List<EMConversation> loadConversationList() {
        // get all conversations
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // The map is read while holding a lock on the map itself, and only the copy into sortList
        // happens inside the lock.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Conversations without loaded messages are left out, because getLastMessage would
                // have nothing to give.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // A sorting failure is only printed, so the list then keeps the map's iteration order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    /**
     * sort conversations according time stamp of last message
     *
     * @param conversationList
     */
    private static void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // The comparator orders by descending time: with con1 at 100 and con2 at 200 it returns 1,
        // so con1 goes after con2. Equal times return 0, and Collections.sort is stable, so such
        // conversations keep their snapshot order.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }

    public static String getJson(Context context, String fileName) {
        // Reads an asset as text with the default charset and joins the lines without separators,
        // which suits JSON but drops line breaks. On IOException it returns whatever was read so
        // far, or "" if the open itself failed.
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static String change(long xx) {
        long c, d, f, g;
        long temp1;
        // Converts milliseconds into "DD天HH:MM:SS". Examples: 125000 ms gives c = 125 and
        // "00天00:02:05"; 3725000 ms gives "00天01:02:05"; 90061000 ms gives d = 1, f = 1, temp1 =
        // 61 → g = 1, seconds 1, so "01天01:01:01".
        c = xx / 1000;
        // temp1 starts as the seconds past the last full hour, and the two upper branches split it
        // into minutes g and remaining seconds.
        temp1 = (int) (c % 3600);
        if (c > 24 * 60 * 60) {
            // More than a day: the whole days go to d, and the hours left within the current day
            // go to f.
            d = c / (60 * 60 * 24);
            f = (c % (60 * 60 * 24)) / 3600;
            if (temp1 != 0) {
                if (temp1 >= 60) {
                    g = temp1 / 60;
                    temp1 = temp1 % 60;
                    if (temp1 == 0) {
                        temp1 = 0;
                    }
                } else {
                    g = 0;
                }
            } else {
                temp1 = 0;
                g = 0;
            }
        } else if (c > 3600) {
            // More than an hour but not above a day: the days field stays 0, and every hour goes
            // to f.
            d = 0;
            f = c / 3600;
            if (temp1 != 0) {
                if (temp1 >= 60) {
                    g = temp1 / 60;
                    temp1 = temp1 % 60;
                    if (temp1 == 0) {
                        temp1 = 0;
                    }
                } else {
                    g = 0;
                }
            } else {
                temp1 = 0;
                g = 0;
            }
        } else {
            // Otherwise the seconds are split straight into minutes and seconds, with days and
            // hours both 0.
            d = 0;
            f = 0;
            g = c / 60;
            temp1 = c % 60;
            if (temp1 == 0) {
                temp1 = 0;
            }
        }
        StringBuffer sb = new StringBuffer();
        // Each field is padded to two digits only below 10; larger values are appended as they
        // are, so 100 days shows as "100天".
        sb.append((d < 10) ? "0" + d : d);
        sb.append("天");
        sb.append((f < 10) ? "0" + f : f);
        sb.append(":");
        sb.append((g < 10) ? "0" + g : g);
        sb.append(":");
        sb.append((temp1 < 10) ? "0" + temp1 : temp1);
        return sb.toString();
    }

    public static String getDateStr(Date date, String pattern) {
        // A null or empty pattern falls back to "yyyy-MM-dd"; formatting uses the default locale
        // and time zone with a new formatter on every call.
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd";
        }
        DateFormat formater = new SimpleDateFormat(pattern);
        return formater.format(date);
    }

    public static String getCardDateStr(Date date, String pattern) {
        // Same as getDateStr, but the fallback is "MM/yy", the month-and-year form printed on
        // cards.
        if (pattern == null || pattern.isEmpty()) {
            pattern = "MM/yy";
        }
        DateFormat formater = new SimpleDateFormat(pattern);
        return formater.format(date);
    }

    public static String stringFormater(double data) {  //传入double类型的参数,返回String
        DecimalFormat df = new DecimalFormat("0.00");   //DecimalFormat类主要用来格式化数字,"0.00"是格式,也可写成"0.0"
        // Always two decimals with HALF_EVEN rounding and the default locale's separator: 2.5
        // gives "2.50", 1.234 gives "1.23".
        String result = df.format(data);
        Logger.d("stringFormater:" + result);
        return result;
    }


    /**
     * From 60 seconds the result is minutes plus zero-padded seconds, with minutes unpadded: 125
     * → "2:05", 600 → "10:00". Below 60 the zero-padded value follows "00:", e.g. 45 → "00:45".
     */
    public static String formatTime(long second) {
        String time;
        if (second >= 60) {
            long second1 = second % 60;
            if (second1 < 10) {
                String str_second = "0" + second1;// 秒
                time = second / 60 + ":" + str_second;

            } else {
                time = second / 60 + ":"
                        + second1;// 分
            }

        } else {
            time = "00:" + (second < 10 ? "0" + second : String.valueOf(second));
        }
        return time;
    }

    public static long dateToStamp(String s) {
        // Parses in the device's default time zone and returns milliseconds since the epoch, or 0
        // for text in another form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        long ts = date.getTime();
        return ts;
    }

    public static void hideSoftKeyboard(Activity activity) {
        // The window token comes from the focused view, so with nothing focused the call does
        // nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean isNumeric(String str) {
        // "[0-9]*" with matches() accepts only ASCII digits and also accepts the empty string;
        // "-1" and "1.5" return false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;

    }

    public static void startChat(String userId, String userName, Activity activity) {
        Intent intent = new Intent();
        // ChatActivity receives the peer id under "userId" and the display name under "nickName".
        intent.putExtra("userId", userId);
        intent.putExtra("nickName", userName);
        intent.setClass(activity, ChatActivity.class);
        activity.startActivity(intent);
    }

    public static String getVerName() {
        PackageInfo pi;
        String verName = "";
        try {
            // Returns the manifest versionName of this app, or "" if the package lookup fails.
            pi = KKApplication.getContext().getPackageManager().getPackageInfo(KKApplication.getContext().getPackageName(), 0);
            verName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    @SuppressLint("SimpleDateFormat")
    public static List<EMMessage> invertOrderList(List<EMMessage> data) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Sorts the given list in place by descending message time with a pairwise exchange sort,
        // then returns the same list. For times [1, 3, 2]: i = 0 swaps 1 and 3 → [3, 1, 2]; i = 1
        // swaps 1 and 2 → [3, 2, 1]. The cost grows with the square of the list size.
        for (int i = 0; i < data.size() - 1; i++) {

            for (int j = i + 1; j < data.size(); j++) {
                ParsePosition pos1 = new ParsePosition(0);
                ParsePosition pos2 = new ParsePosition(0);
                Logger.d(data.get(i).getMsgTime());
                Date dt1 = new Date(data.get(i).getMsgTime());
                Date dt2 = new Date(data.get(j).getMsgTime());
                if (dt1.before(dt2)) {
                    EMMessage temp = data.get(i);
                    data.set(i, data.get(j));
                    data.set(j, temp);
                }
            }
        }
        return data;
    }

    /**
     * 获取本地视频时长
     *
     * @param path
     * @return
     */
    public static int getLocalVideoDuration(String path) {
        // Returns the duration metadata in milliseconds. It gives 0 when the source can't be
        // opened or has no duration key, because parseInt then throws and the catch keeps the
        // initial 0. The retriever is released in finally on every path.
        int duration = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            String time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Integer.parseInt(time);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }


    /**
     * 过滤特殊字符，只保留中文，字母，数字和下划线
     */
    public static void stringFilter(EditText editText, int maxlegth) {
        // Rejects the whole inserted chunk if it contains any character other than ASCII letters,
        // digits, underscore or CJK ideographs U+4E00–U+9FA5; returning null keeps the insert as
        // it is, so pasting "ab!" inserts nothing. setFilters replaces any filters already on the
        // field, so the LengthFilter added here is its only length limit.
        InputFilter filter1 = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String regex = "[^a-zA-Z0-9_\u4E00-\u9FA5]";
                Matcher matcher = Pattern.compile(regex).matcher(source.toString());
                if (matcher.find()) return "";
                else return null;

            }

        };
        InputFilter.LengthFilter filter2 = new InputFilter.LengthFilter(maxlegth);
        editText.setFilters(new InputFilter[]{filter1, filter2});
    }

    /**
     * 过滤特殊字符，只保留中文，字母，数字和下划线
     */
    public static void stringFilter2(EditText editText, int maxlegth) {
        InputFilter filter1 = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Unlike stringFilter, the "+$" anchor combined with find() rejects an insert only
                // when it ends with disallowed characters: "ab!" is dropped, "!ab" is accepted.
                String regex = "[^a-zA-Z0-9_\u4E00-\u9FA5]+$";
                Matcher matcher = Pattern.compile(regex).matcher(source.toString());
                if (matcher.find()) return "";
                else return null;

            }

        };
        InputFilter.LengthFilter filter2 = new InputFilter.LengthFilter(maxlegth);
        editText.setFilters(new InputFilter[]{filter1, filter2});
    }

    /**
     * 其他地方登录
     */
    static NormalDialog normalDialog;

    public static void showOtherLoginDialog(Context context) {
        // Each call builds a new dialog and replaces the static reference. The left button,
        // labelled "确定", ends the session through cleanToken; the right button does nothing, and
        // the dialog can be cancelled.
        if (normalDialog != null) {
            normalDialog = null;
        }
        normalDialog = new NormalDialog(context);
        normalDialog.setNoticeText("您的账号在其他设备登录，请注意检查！如果需重新使用，请重新登录");
        normalDialog.setRightVisiable();
        normalDialog.setLeftText("确定");
        normalDialog.setCancleable(true);
        normalDialog.setOnConfirmListener(new NormalDialog.onConfirmListener() {
            @Override
            public void onLeft() {
                //清空token
                cleanToken();
            }

            @Override
            public void onRight() {

            }
        });
        normalDialog.show();
    }


    public static boolean checkBankCard(String bankCard) {
        // Validates a card number whose last character is its Luhn check digit. The input needs at
        // least one character, since substring(0, length - 1) throws on an empty string. Worked
        // example: "79927398713" splits into "7992739871" and '3', and the computed code is '3',
        // so it is valid.
        int bankCardLength = bankCard.length();

        String leftCode = bankCard.substring(0, bankCardLength - 1);

        char rightCode = getBankCardCheckCode(leftCode);

        // 'N' means the prefix was empty or not all digits; a one-character input, for instance,
        // leaves an empty prefix.
        if (rightCode == 'N') {
            return false;
        }

        if (bankCard.charAt(bankCard.length() - 1) != rightCode) {
            return false;
        }
        return true;
    }


    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        // Null, blank or non-digit input gives 'N', which no digit character can equal.
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            // j counts from the rightmost digit of the prefix; the even-j positions become the
            // doubled ones once the check digit is appended. k / 10 + k % 10 adds the digits of
            // the product: 8 × 2 = 16 becomes 7.
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // The result is the digit that brings the total to a multiple of 10: for "7992739871" the
        // sum is 67, so the check digit is 10 − 7 = 3.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    /**
     * 跳转内部协议界面
     */
    public static void startToAgreement(Activity activity, String name) {
        // The web page receives extraInfo as {"type":"agreement","data":{"name":name}} together
        // with the hash route "/#/Agreement", through the "com.kk.webview" action.
        Map<String, Object> extraInfo = new HashMap<>();
        Map<String, Object> dataInfo = new HashMap<>();
        dataInfo.put("name", name);
        extraInfo.put("type", "agreement");
        extraInfo.put("data", dataInfo);
        Intent intent = new Intent();
        intent.setAction("com.kk.webview");
        intent.putExtra("extraInfo", JSON.toJSONString(extraInfo));
        intent.putExtra("webview_url", "/#/Agreement");
        activity.startActivity(intent);
    }

    /**
     * 将定位信息返回给h5
     *
     * @param webView
     */
    public static void addlocationToWebView(WebView webView) {
        // Sends the stored location to the page as {"type":"location","data":{longitude, latitude,
        // address, city, district}} by calling $Hybrid.appGoBack with that JSON as its argument.
        Map<String, Object> extraInfo = new HashMap<>();
        Map<String, Object> dataInfo = new HashMap<>();
        dataInfo.put("longitude", LocationPreferenceUtils.getPrefsStringValue("longitude_value"));
        dataInfo.put("latitude", LocationPreferenceUtils.getPrefsStringValue("latitude_value"));
        dataInfo.put("address", LocationPreferenceUtils.getPrefsStringValue("address_value"));
        dataInfo.put("city", LocationPreferenceUtils.getPrefsStringValue("city_value"));
        dataInfo.put("district", LocationPreferenceUtils.getPrefsStringValue("district_value"));
        extraInfo.put("type", "location");
        extraInfo.put("data", dataInfo);
        // WebView requires evaluateJavascript to be called on the UI thread; the script's return
        // value is ignored by the empty callback.
        webView.evaluateJavascript("javascript:$Hybrid.appGoBack(" + JSON.toJSONString(extraInfo) + ")", value -> {
        });
    }

    public static void startToLogin() {
        // Only NEW_TASK is set, so the existing task is not cleared and back can return to it; the
        // "notoken" extra is always true.
        Intent intent = new Intent("com.melrobex.login");
        intent.putExtra("notoken", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        KKApplication.getContext().startActivity(intent);

    }

    public static void saveLocationInfo(double longitude, double latitude, String address, String city, String area, String provate) {
        // Saves the current location under the main keys, province included, then calls
        // transferLocationInfo to replace the city and district with the address table's names
        // when a match is found.
        LocationPreferenceUtils.savePrefsStringValue("longitude_value", longitude);
        LocationPreferenceUtils.savePrefsStringValue("latitude_value", latitude);
        LocationPreferenceUtils.savePrefsStringValue("address_value", address);
        LocationPreferenceUtils.savePrefsStringValue("city_value", city);
        LocationPreferenceUtils.savePrefsStringValue("district_value", area);
        LocationPreferenceUtils.savePrefsStringValue("province_value", provate);
        transferLocationInfo();
    }

    public static void saveChangeAddrLocationInfo(double longitude, double latitude, String address, String city, String area, String provate) {
        // Same as saveLocationInfo but under the "_select" keys, and without a province. The
        // normalizing step that follows still matches against the main "province_value".
        LocationPreferenceUtils.savePrefsStringValue("longitude_value_select", longitude);
        LocationPreferenceUtils.savePrefsStringValue("latitude_value_select", latitude);
        LocationPreferenceUtils.savePrefsStringValue("address_value_select", address);
        LocationPreferenceUtils.savePrefsStringValue("city_value_select", city);
        LocationPreferenceUtils.savePrefsStringValue("district_value_select", area);
        transferChangeAddrLocationInfo();
    }

    /**
     * Working copies of the names last read by the two transfer methods below; only those methods
     * use them.
     */
    private static String city;
    private static String provate;
    private static String selectCity;
    private static String selctDistrict;

    public static void transferLocationInfo() {
        // Replaces city_value and district_value with the table's city name and the first matching
        // district name; when no match is found, both stay as they were.
        city = LocationPreferenceUtils.getPrefsStringValue("city_value");
        provate = LocationPreferenceUtils.getPrefsStringValue("district_value");
        JsonBean.CityBeanX cityBean = transferLocationInfo(city, provate);
        if (cityBean != null) {
            LocationPreferenceUtils.savePrefsStringValue("city_value", cityBean.getName());
            LocationPreferenceUtils.savePrefsStringValue("district_value", cityBean.getCity().get(0).getName());
        }
    }

    public static void transferChangeAddrLocationInfo() {
        // The "_select" counterpart of transferLocationInfo, matched against the same main
        // province.
        selectCity = LocationPreferenceUtils.getPrefsStringValue("city_value_select");
        selctDistrict = LocationPreferenceUtils.getPrefsStringValue("district_value_select");
        JsonBean.CityBeanX cityBean = transferLocationInfo(selectCity, selctDistrict);
        if (cityBean != null) {
            LocationPreferenceUtils.savePrefsStringValue("city_value_select", cityBean.getName());
            LocationPreferenceUtils.savePrefsStringValue("district_value_select", cityBean.getCity().get(0).getName());
        }
    }

    /**
     * 判断是否为汉字
     */
    private static boolean isChinese(char c) {
        // The same U+4E00–U+9FA5 range that stringFilter allows.
        return c >= 0x4E00 && c <= 0x9FA5;
    }


    public static void ToastInMainThread(String msg) {
        // The Toast is posted to the main Looper, so any thread can call this without blocking.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(KKApplication.getContext(), msg, Toast.LENGTH_SHORT);
                toast.setText(msg);
                toast.show();
            }
        });
    }

    /**
     * 姓名脱敏处理
     */
    public static String nameDesensitization(String name) {
        // Masks every character except the first, and the last when the name is longer than two:
        // "AB" → "A*", "ABCD" → "A**D". A single character is returned unchanged, and null gives
        // "".
        if (name == null) {
            return "";
        }
        char[] chars = name.toCharArray();
        if (chars.length == 1) {
            return String.valueOf(chars);
        }
        if (name.length() == 2) {
            for (int i = 0; i < name.length(); i++) {
                if (i >= 1) {
                    chars[i] = '*';
                }
            }
        } else if (name.length() > 2) {
            for (int i = 0; i < name.length(); i++) {
                if (i >= 1 && i < name.length() - 1) {
                    chars[i] = '*';
                }
            }
        }
        return String.valueOf(chars);
    }

    public static boolean isPhone(String phone) {
        // Checks the length first, then matches the three-digit prefix against the listed carrier
        // ranges; "13812345678" passes, while "12812345678" and any 10- or 12-character string
        // fail.
        if (phone.length() != 11) {
            return false;
        }
        String regex = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])" +
                "|(18[0-9])|(19[8|9]))\\d{8}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * 手机号中间四位打*
     */
    private static String desensitizedPhoneNumber(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            // The middle is greedy, so only the first three and last four word characters survive:
            // "13812345678" → "138****5678"; longer input still collapses to exactly four stars.
            return phoneNumber.replaceAll("(\\w{3})\\w*(\\w{4})", "$1****$2");
        }
        return phoneNumber;
    }

    public static void startLoginWithPassword() {
        //清空token
        PreferenceUtils.savePrefsStringValue("token", "", KKApplication.getContext());
        AppSPUtils.clean();
        Intent intent = new Intent();
        intent.setAction("com.melrobex.loginwithpwd");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        KKApplication.getContext().startActivity(intent);
        Set<String> set = new HashSet<>();
        set.add("dev");
        JPushInterface.deleteTags(KKApplication.getContext(), 0, set);
        JPushInterface.deleteAlias(KKApplication.getContext(), 0);
        EMClient.getInstance().logout(true);
    }


    /**
     * Finds the table entry for a city and district under the stored "province_value" and returns
     * a CityBeanX holding the matched city name and its matching districts. It returns null when
     * any of the three names is empty, when the table is not loaded, or when nothing matches.
     */
    public static JsonBean.CityBeanX transferLocationInfo(String city, String districe) {
        List<JsonBean.CityBeanX.CityBean> districeBeans = new ArrayList<>();
        String provate = LocationPreferenceUtils.getPrefsStringValue("province_value");
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(districe) || TextUtils.isEmpty(provate)) {
            return null;
        }
        JsonBean.CityBeanX resultCity = null;
        // The last character of each name is dropped before substring matching, so "深圳市" matches
        // as "深圳" and "南山区" as "南山".
        city = city.substring(0, city.length() - 1);
        districe = districe.substring(0, districe.length() - 1);
        // The loops run over every province and city without stopping early, so with several
        // matches the returned name is that of the last matching city.
        if (AddressUtils.options1Items != null && AddressUtils.options1Items.size() > 0) {
            for (JsonBean item : AddressUtils.options1Items) {
                if (item.getName().contains(provate)) {
                    for (JsonBean.CityBeanX it : item.getCity()) {
                        if (it.getName().contains(city)) {
                            // city_id is written for each matching city, so the last match wins.
                            LocationPreferenceUtils.savePrefsStringValue("city_id", it.getId());
                            for (JsonBean.CityBeanX.CityBean i : it.getCity()) {
                                if (i.getName().contains(districe)) {
                                    resultCity = new JsonBean.CityBeanX();
                                    resultCity.setName(it.getName());
                                    // districeBeans is shared by every match, so the callers'
                                    // get(0) reads the first matching district found.
                                    districeBeans.add(i);
                                    resultCity.setCity(districeBeans);
                                }
                            }
                        }
                    }

                }
            }
        }
        return resultCity;
    }

    public static void changeLoactaion(City city) {
        // Broadcasts "change_addr" with the picked city and marks first_location false before the
        // prefs are updated. If the city has the same name as the stored selected location, the
        // "_select" values become the main location; otherwise the picked city's coordinates are
        // stored with an empty address.
        Intent intent = new Intent();
        intent.setAction("change_addr");
        LocationPreferenceUtils.savePrefsStringValue("first_location", "false");
        intent.putExtra("city", city);
        KKApplication.getContext().sendBroadcast(intent);
        if (city.getName().equals(LocationPreferenceUtils.getPrefsStringValue("city_value_select"))) {
            LocationPreferenceUtils.savePrefsStringValue("longitude_value", LocationPreferenceUtils.getPrefsStringValue("longitude_value_select"));
            LocationPreferenceUtils.savePrefsStringValue("latitude_value", LocationPreferenceUtils.getPrefsStringValue("latitude_value_select"));
            LocationPreferenceUtils.savePrefsStringValue("address_value", LocationPreferenceUtils.getPrefsStringValue("address_value_select"));
            //保存定位的基本信息
            LocationPreferenceUtils.savePrefsStringValue("city_value", LocationPreferenceUtils.getPrefsStringValue("city_value_select"));
            LocationPreferenceUtils.savePrefsStringValue("district_value", LocationPreferenceUtils.getPrefsStringValue("district_value_select"));
            LocationPreferenceUtils.savePrefsStringValue("province_value", city.getProvince());
            transferLocationInfo();

        } else {
            saveLocationInfo(city.getLng(), city.getLat(), "", city.getName(), city.getDistrict(), city.getProvince());
        }
    }

    /**
     * Shows the city picker, and onPick applies the same update as changeLoactaion. The broadcast
     * also carries a "resfresh" flag when isResfresh is true.
     */
    public static void startChangeLocation(FragmentActivity activity,boolean isResfresh) {

        CityPicker.from(activity)
                .enableAnimation(true)
                .setLocatedCity(null)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        Intent intent = new Intent();
                        intent.setAction("change_addr");
                        if(isResfresh){
                            intent.putExtra("resfresh",true);
                        }
                        LocationPreferenceUtils.savePrefsStringValue("first_location", "false");
                        intent.putExtra("city", data);
                        KKApplication.getContext().sendBroadcast(intent);
                        if (data.getName().equals(LocationPreferenceUtils.getPrefsStringValue("city_value_select"))) {
                            LocationPreferenceUtils.savePrefsStringValue("longitude_value", LocationPreferenceUtils.getPrefsStringValue("longitude_value_select"));
                            LocationPreferenceUtils.savePrefsStringValue("latitude_value", LocationPreferenceUtils.getPrefsStringValue("latitude_value_select"));
                            LocationPreferenceUtils.savePrefsStringValue("address_value", LocationPreferenceUtils.getPrefsStringValue("address_value_select"));
                            //保存定位的基本信息
                            LocationPreferenceUtils.savePrefsStringValue("city_value", LocationPreferenceUtils.getPrefsStringValue("city_value_select"));
                            LocationPreferenceUtils.savePrefsStringValue("district_value", LocationPreferenceUtils.getPrefsStringValue("district_value_select"));
                            LocationPreferenceUtils.savePrefsStringValue("province_value", data.getProvince());
                            transferLocationInfo();

                        } else {
                            saveLocationInfo(data.getLng(), data.getLat(), "", data.getName(), data.getDistrict(), data.getProvince());
                        }


                    }

                    // No fix is requested here: after 500 ms on a Handler bound to the current
                    // thread's Looper, it reports the stored selected location. The status comes
                    // from isLocationEnabled, so it reflects whether GPS is on and permitted.
                    @Override
                    public void onLocate() {
                        //开始定位，这里模拟一下定位
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //定位完成之后更新数据，132 为定位成功，321 为定位失败
                                int status = isLocationEnabled(activity) ? 132 : 321;
                                CityPicker.from(activity)
                                        .locateComplete(new LocatedCity(LocationPreferenceUtils.getPrefsStringValue("city_value_select"),
                                                        LocationPreferenceUtils.getPrefsStringValue("city_value_select"), "101280601",
                                                        Double.valueOf(LocationPreferenceUtils.getPrefsStringValue("latitude_value_select")), Double.valueOf(LocationPreferenceUtils.getPrefsStringValue("latitude_value_select")),
                                                        LocationPreferenceUtils.getPrefsStringValue("district_value_select")
                                                ),
                                                status);
                            }
                        }, 500);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show();
    }

    /**
     * @return boolean
     * @Function: 判断GPS是否开启并且已授予精确定位权限
     */
    public static boolean isLocationEnabled(Activity activity) {
        // Returns true only when the GPS provider is enabled and ACCESS_FINE_LOCATION is granted;
        // either one missing gives false.
        LocationManager locationManager = (LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) {
            // 定位权限是否有
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 手机号打*
     */
    public static String telMis(String telnum) {
        // The input must have at least 11 characters, or substring throws; the first three and
        // characters 7–10 are kept: "13812345678" → "138****5678", and anything past index 10 is
        // dropped.
        String s1 = telnum.substring(0, 3);
        String s2 = telnum.substring(7, 11);
        String s3 = s1 + "****" + s2;
        return s3;
    }

    public static int getVersionCode() {
        // Returns the integer versionCode of this app, or 0 if the lookup throws.
        try {
            Context context = KKApplication.getContext();
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static synchronized String getPackageName() {
        String packageName;
        // Returns this app's package name as PackageManager reports it, or null on failure;
        // clickAdImage prefixes class names with it.
        try {
            Context context = KKApplication.getContext();
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageName = pi.packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return packageName;
    }

    /**
     * A single instance shared by every format call, which reconfigures it each time.
     */
    private static DecimalFormat dfs;

    public static DecimalFormat format(String pattern) {
        // Returns the shared instance after applying pattern and FLOOR rounding:
        // format("0.00").format(1.239) gives "1.23", and -1.231 gives "-1.24", because FLOOR
        // rounds toward negative infinity. A later call changes the pattern of the object already
        // handed out, and DecimalFormat is not synchronized, so use the result at once and on one
        // thread.
        if (dfs == null) {
            dfs = new DecimalFormat();
        }
        //RoundingMode.FLOOR 不进位  dfs.setRoundingMode(RoundingMode.HALF_UP)四舍五入进位
        dfs.setRoundingMode(RoundingMode.FLOOR);
        dfs.applyPattern(pattern);
        return dfs;
    }

    public static String formatTwoDecimal(Double data) {
        // Two fixed decimals with HALF_EVEN rounding: 3.14159 gives "3.14" and 2.0 gives "2.00".
        if (twoDecimal == null) {
            twoDecimal = new DecimalFormat("0.00");
        }
        return twoDecimal.format(data);
    }

    public static void clickAdImage(int index, String url, String extraInfo, Context context) {
        // linkType 1 opens a native screen described by the extraInfo JSON, 2 opens url in
        // BannerWebActivity, and 3 opens a hash route in WebViewActivity with query parameters
        // passed as JSON. Any other value does nothing, and the outer catch swallows every
        // failure, so a malformed link simply does nothing.
        try {
            if (index == 1) {
                if (!TextUtils.isEmpty(extraInfo)) {
                    try {
                        //跳转到页面
                        JSONObject info = new JSONObject(extraInfo);
                        String className = info.optString("className");
                        long id = info.optLong("id");
                        String idName = info.optString("idName");
                        // The class name is getPackageName() with className appended directly, so
                        // className must carry its own leading separator, e.g.
                        // ".ui.chat.ChatActivity".
                        Class cls = Class.forName(Utils.getPackageName() + className);
                        Intent intent = new Intent(context, cls);
                        // optLong returns 0 when "id" is missing, so no extra is attached then;
                        // otherwise the id is passed as a String under the key given by idName.
                        if (id != 0) {
                            intent.putExtra(idName, String.valueOf(id));
                        }
                        context.startActivity(intent);
                    }  catch (Exception e) {
                        e.printStackTrace();
                        Logger.e("clickAdImage error :" + e.getMessage());
                    }
                }
            } else if (index == 2) {
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(KKApplication.getContext(), BannerWebActivity.class);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                }
            } else if (index == 3) {
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(KKApplication.getContext(), WebViewActivity.class);
                    // Example: "…/#/detail?id=5&type=2" becomes webview_url "/#/detail" and
                    // extraInfo {"type":"banner","data":{"id":"5","type":"2"}}; every value stays
                    // a String.
                    if (url.contains("=") && url.contains("?")) {
                        Map<String, Object> extraInfo1 = new HashMap<>();
                        Map<String, Object> dataInfo = new HashMap<>();
                        extraInfo1.put("type", "banner");
                        extraInfo1.put("data", dataInfo);
                        String params = url.substring(url.substring(0, url.indexOf("?")).length() + 1, url.length());
                        String paramsArray[] = params.split("&");
                        for (String paramStr : paramsArray) {
                            // A parameter without '=' makes indexOf return -1 and substring throw,
                            // which the outer catch absorbs, so nothing opens.
                            String paramKey = paramStr.substring(0, paramStr.indexOf("="));
                            String paraValue = paramStr.substring(paramStr.indexOf("=") + 1);
                            dataInfo.put(paramKey, paraValue);
                        }
                        // The route runs from the first "/#/" up to the "?"; the url must contain
                        // "/#/" before the query, or substring throws.
                        String webUrl = url.substring(url.indexOf("/#/"), url.indexOf("?"));
                        intent.putExtra("extraInfo", JSON.toJSONString(extraInfo1));
                        intent.putExtra("webview_url", webUrl);
                    } else {
                        // Without a query string, everything from "/#/" onward becomes the route.
                        intent.putExtra("webview_url", url.substring(url.indexOf("/#/")));
                    }
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
        }

    }
   public static String[] getRandomArray(int count, String[] str) {
        // Picks count distinct positions without replacement by removing each drawn element from a
        // working list; the result is in random order. It returns null when count exceeds the
        // array length; count 0 gives an empty array.
        List sortReaday = new ArrayList();
        for (int i = 0; i < str.length; i++) {
            sortReaday.add(str[i]);
        }
        Random random = new Random();
        if (count > sortReaday.size()) {
            return null;
        }
        String[] str1 = new String[count];
        for (int n = 0; n < count; n++) {
            int index = random.nextInt(sortReaday.size());// 产生随机数
            str1[n] = (String) sortReaday.get(index);
            sortReaday.remove(index);
        }
        return str1;
    }

    /**
     * 显示部分圆角图片
     *
     * @param context     上下文
     * @param url         图片链接url
     * @param imageView   显示的imageview
     * @param cornerSizDp 圆角dp大小
     * */
    public static void loadPartCornerImg(Context context, String url, ImageView imageView, int cornerSizDp) {
        // Only the top-left and top-right corners are rounded, via the custom transform; loading
        // asBitmap and showing default_img while the request runs.
        GlidePartRoundCenterCropTransform transform = new GlidePartRoundCenterCropTransform(context, cornerSizDp);
        //top_left, top_right, bottom_right, bottom_left 设置哪些圆角
        transform.setNeedCorner(true, true, false, false);

        RequestOptions options = new RequestOptions()
                .transform(transform);
        Glide.with(context).asBitmap().load(url).apply(options
                .placeholder(R.mipmap.default_img))
                .into(imageView);
    }

    public static void createQRcodeImage(String content, ImageView imageView, int imageWidth,
                                         int imageHeight) {
        try {
            // Null or empty content returns without touching the image view.
            if (content == null || "".equals(content)) {
                return;
            }
            if (content.length() < 1) { //对二维码内容做判断，空和 null 的时候直接返回
                return;
            }
            // 配置参数
            Map<EncodeHintType, Object> hist = new Hashtable<>();
            // The UTF-8 charset hint makes non-ASCII content encode as UTF-8 bytes inside the QR
            // code.
            hist.put(EncodeHintType.CHARACTER_SET, "utf-8");//字符编码方式

            QRCodeWriter writer = new QRCodeWriter();
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败

            BitMatrix matrix = writer.encode(
                    content,
                    BarcodeFormat.QR_CODE,
                    imageWidth,
                    imageHeight, hist
            );
            // The bitmap is exactly the requested size, and pixels are read from the matrix only
            // within that width and height.
            int width = imageWidth;
            int height = imageHeight;
            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];
            // Pixels are stored row by row, so (x, y) lands at y × width + x: with width 200, (3,
            // 2) is index 403. Set modules are opaque black and the rest opaque white.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            imageView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Built once by showToastInfo and then reused, so later calls update the same toast and its
     * views instead of inflating new ones.
     */
    public static Toast toast;
    public static TextView toastInfo;
    public static ImageView toastimage;
    public static final int[] res = {R.mipmap.pintuan_img1, R.mipmap.pintuan_img2, R.mipmap.pintuan_img3, R.mipmap.pintuan_img4, R.mipmap.pintuan_img5};

    public static void showToastInfo(String info, int type) {
        // The first call inflates the toast layout at 120 × 110 dp with the application context.
        // Type 0 shows the success icon and any other value the failure icon. The toast is centred
        // and short. Creating a Toast needs a Looper on the calling thread, so call this from the
        // main thread.
        if (toast == null) {
            Context context = KKApplication.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.toastitem, null);
            LinearLayout linearLayout = view.findViewById(R.id.ll_toast);
            linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(Utils.dip2px(context, 120), Utils.dip2px(context, 110)));
            toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toastInfo = view.findViewById(R.id.tv_content);
            toastimage = view.findViewById(R.id.iv_image);
            toast.setView(view);
        }

        if (type == 0) {
            toastimage.setImageResource(R.mipmap.shouquanchenggong);
        } else {
            toastimage.setImageResource(R.mipmap.shouquanshibai);
        }
        toastInfo.setText(info);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }

    /**
     * 是否安装支付宝
     */
    public static boolean isAliPayInstalled(Context context) {
        // Returns true when some installed activity can handle a VIEW intent for the alipays
        // scheme.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        if (componentName == null) return false;
        return true;
    }


    /**
     * 检测微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for the WeChat package name; a null list counts as not
        // installed.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    public static boolean isAndroidQ() {
        // API 29 or newer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
    public static boolean isAndroidR() {
        // API 30 or newer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
    public static String numberToLetter(int number) {
        // Converts 1-based numbers to spreadsheet-style column letters: 1 → "A", 26 → "Z", 27 →
        // "AA", 52 → "AZ", 53 → "BA"; zero or negative gives null. Trace for 28: number 27 → 27 %
        // 26 = 1 gives 'B', number becomes 1 → decremented to 0 gives 'A', so "AB".
        if (number <= 0) {
            return null;
        }
        String letter = "";
        number--;
        do {
            if (letter.length() > 0) {
                number--;
            }
            letter = ((char) ((number % 26) + (int) 'A')) + letter;
            number = (number - (number % 26)) / 26;
        } while (number > 0);

        return letter;
    }

    public static SpannableString changTvSize(String changString,float scale){


        // Scales everything from the first "." to the end, e.g. the ".50" of "12.50" with scale
        // 0.6; text without a dot comes back unstyled.
        SpannableString spannableString = new SpannableString(changString);

        if (changString.contains(".")) {
            //减数起始角标 float型
            spannableString.setSpan(new RelativeSizeSpan(scale), changString.indexOf("."), changString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }else{
            return spannableString;
        }
    }

    public static void jumpWechatXiaoChengXuApi(Context context,String data){
        try{
            // Shows a toast and stops when WeChat is missing. Otherwise it first brings WeChat's
            // launcher screen forward, then sends a request to open the mini program page given by
            // data, using the program type from HttpRequest.MiniprogramType. Only
            // ActivityNotFoundException is caught.
            if (!Utils.isWeixinAvilible(context)){
                Utils.Toast("请先安装微信");
                return;
            }
                getWechatApi(context);
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");// 填应用AppId
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = data;
                req.miniprogramType = HttpRequest.MiniprogramType;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
        }catch (ActivityNotFoundException e){

        }
    }

    public static void getWechatApi(Context context){
        try {
            // Starts WeChat's launcher activity by explicit component; NEW_TASK allows a
            // non-Activity context, and a missing activity is silently ignored.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }

    }

    public static String newRandomData(){
        // Appends a three-digit number from 100 to 999 to the current epoch milliseconds, so with
        // a 13-digit clock value the result has 16 digits.
        long time = System.currentTimeMillis();
        long random = (long)((Math.random()*900)+100);
        return time+String.valueOf(random);
    }
    public  static SpannableString changPriceRangeSize(String changString,float scale){

        // Commas are removed first ("1,200起" → "1200起"), then everything from the first "起" to the
        // end is scaled; text without "起" comes back unstyled.
        if (changString.contains(",")){
           changString =  changString.replace(",","");
        }
        SpannableString spannableString = new SpannableString(changString);

        if (changString.contains("起")) {
            //减数起始角标 float型
            spannableString.setSpan(new RelativeSizeSpan(scale), changString.indexOf("起"), changString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }else{
            return spannableString;
        }
    }


   public static void showKeyboard(EditText editText,Context context)
    {
        // A null field is ignored; otherwise the field is made focusable, focused, and then the
        // soft keyboard is requested for it.
        if(editText!=null)
        {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

    /**
     * 转化数字(1w  20w)
     * @param totalNumber
     * @return
     */
    public static String convertNumer(int totalNumber){
        // Below 10000 the plain number is returned; from 10000 up it is divided by 10000 as a
        // double with "w" appended: 10000 → "1.0w", 25000 → "2.5w", 12345 → "1.2345w".
        if (totalNumber<10000){
            return String.valueOf(totalNumber);
        }
        return (double)totalNumber/(double)10000+"w";
    }
    public static RequestBuilder<Drawable> loadTransform(Context context, @DrawableRes int id, int rudorces){
        // Returns the builder without starting a load, so the caller must still call into(); the
        // resource is center-cropped, then the custom rounding transform is applied.
        return Glide.with(context).load(id).apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(context,rudorces)));
    }
    /**
     * Sets the banner height to screen width times a scale from GlobalUtil (type 0 and 1 use
     * different scales; any other type keeps the current layout), then binds bannerList to the
     * XBanner. Each page loads its image and opens clickAdImage for the advertisement image at the
     * same position. With ruodUno set, the banner is clipped to a rounded outline.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void loadBannerAvdImage(LinearLayout bannerLayout, XBanner mXBanner, AdvertisementBean advertisementBean, Activity activity, List<BannerBean> bannerList,int type,boolean ruodUno){
        int width = KKApplication.getContext().getResources().getDisplayMetrics().widthPixels;
        if (type==0){
            bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int)(width* GlobalUtil.recommendBannerImageScale)));
        }else if (type==1){
            bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int)(width* GlobalUtil.serviceSecondBannerImageScale)));
        }
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

            // A new rounding transform with radius 10 is built each time a page is bound.
            RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(KKApplication.getContext(),10));

                ImageView imageView = view.findViewById(R.id.iv_image);
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A page without a matching advertisement image, or with no advertisement
                        // at all, ignores taps.
                        if (advertisementBean != null && advertisementBean.getImages() != null && advertisementBean.getImages().size() > position) {
                            clickAdImage(
                                    advertisementBean.getImages().get(position).getLinkType()
                                    , advertisementBean.getImages().get(position).getUrl()
                                    , advertisementBean.getImages().get(position).getAndroid()
                                    , activity);
                        }
                    }
                });
                Glide.with(KKApplication.getContext()).load(((BannerBean) model).getXBannerUrl()).apply(options)
                        .placeholder(R.mipmap.default_img)
                        .into(imageView);
            }
        });
        // Data is set after the image adapter is installed, since loadBanner is what fills each
        // page's iv_image.
        mXBanner.setBannerData(R.layout.item_banner_image,bannerList);
        if (ruodUno){
            // The outline uses the view's current size each time it is requested, and
            // clipToOutline makes content follow the 10 px corners; these outline APIs are why the
            // method needs Lollipop.
            mXBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10f);
                }
            });
            mXBanner.setClipToOutline(true);
        }
    }

    public static String getChannelName(Context context) {
        // Returns the UMENG_CHANNEL meta-data value, or "umeng" for a null context, missing
        // meta-data or a lookup error. If meta-data exists without that key, String.valueOf(null)
        // produces the text "null".
        if (null == context) {
            return "umeng";
        }
        String channelName = "umeng";
        try {
            PackageManager packageManager = context.getPackageManager();
            if (null != packageManager) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (null != applicationInfo && null != applicationInfo.metaData) {
                    channelName = String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelName;
    }
    public static List<Integer> getCityIdInfo(String city, String districe){
        // Returns province, city and district ids for the first province whose name contains the
        // stored "province_value". It returns null when any of the three names is empty. It
        // returns an empty list when the table is not loaded, when no province matches, or when
        // the first matching city has no matching district. As in transferLocationInfo, the last
        // character of the city and district names is dropped before matching.
        List<Integer> cityIds = new ArrayList<>();
        List<JsonBean.CityBeanX.CityBean> districeBeans = new ArrayList<>();
        String provate = LocationPreferenceUtils.getPrefsStringValue("province_value");
        if (TextUtils.isEmpty(city)||TextUtils.isEmpty(districe)||TextUtils.isEmpty(provate)){
            return null;
        }
        city = city.substring(0,city.length()-1);
        districe = districe.substring(0,districe.length()-1);
        if (AddressUtils.options1Items!=null&&AddressUtils.options1Items.size()>0){
            // 只取第一个匹配的省、市、区
            for (JsonBean item:AddressUtils.options1Items){
                if (item.getName().contains(provate)){
                    for (JsonBean.CityBeanX it :item.getCity()){
                        if (it.getName().contains(city)){
                            for (JsonBean.CityBeanX.CityBean i :it.getCity()){
                                if (i.getName().contains(districe)){
                                    cityIds.add(Integer.valueOf(item.getId()));
                                    cityIds.add(Integer.valueOf(it.getId()));
                                    cityIds.add(Integer.valueOf(i.getId()));
                                    return cityIds;
                                }
                            }
                            return cityIds;
                        }
                    }
                    return cityIds;
                }
            }

        }

        return cityIds;
    }

    /**
     * 弹出一个带Action的Snackbar
     * @param activity  活动实例
     * @param message   提示的内容文本
     */
    public static void showTSnack(Activity activity, String message, String actionName) {
        //得到根视图
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content).getRootView();
        // Shows a TSnackbar over the activity's root view with duration 0. A non-empty message
        // uses the overload that also takes the action name, and a null or empty one uses the
        // plain overload.
        TSnackbar tSnackbar;
        if(message != null && !TextUtils.isEmpty(message)) {
            tSnackbar = TSnackbar.make(rootView, message, 0, message, actionName);
        } else {
            tSnackbar = TSnackbar.make(rootView, message, 0);
        }
        // The minimum height is set from the status-bar height and 45 dp.
        tSnackbar.setMinHeight(DensityUtil.getStatusBarHeight(activity), DensityUtil.dip2px(activity,45f));
        tSnackbar.show();
    }
}
