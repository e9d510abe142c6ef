/*
 * Shows H5 game entries as rows of htmlfive_list_item, reading rows from the list given to the
 * constructor rather than ArrayAdapter's own storage. Each row shows a status badge, shortened
 * name, features, type and play count. Its start button leads either to login or to
 * XiaohaoActivity with the game's tag. The adapter also owns an LruCache of decoded icons and an
 * AsyncTask that downloads a bitmap over OkHttp, stores it in that cache and sets it on an
 * ImageView only if the view is still tagged with the same URL.
 */
package com.brilanex.yutang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.XiaohaoActivity;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.mc.developmentkit.utils.MCUtils;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.List;

public class HtmlFiveAdapter extends ArrayAdapter<AppInfo> {
    private List<AppInfo> mHtmlFiveList;
    private Context mContext;

    public HtmlFiveAdapter(@NonNull Context context, int resource, List<AppInfo> myHtmlFiveList) {
        super(context, resource);
        mHtmlFiveList = myHtmlFiveList;
        mContext = context;
        // maxMemory is in bytes, so the cache holds an eighth of the heap ceiling; for example, a
        // 256 MB limit gives 32 MB.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        final int cacheSize = maxMemory / 8;
        mMemoryCache = new LruCache<String, BitmapDrawable>(cacheSize) {
            @Override
            protected int sizeOf(String key, BitmapDrawable drawable) {
                // Weighs entries by bitmap bytes, so the limit above is measured in bytes, not
                // entry count.
                return drawable.getBitmap().getByteCount();
            }
        };
    }

    @Override
    public void add(@Nullable AppInfo object) {
        super.add(object);


    }

    @Override
    public int getCount() {

        return mHtmlFiveList.size();
    }

    @Nullable
    @Override
    public AppInfo getItem(int position) {
        // Reads mHtmlFiveList, the same list the rows are shown from.
        return mHtmlFiveList.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final AppInfo appInfo = mHtmlFiveList.get(position);
        ViewHolder holder;
        // Child views are looked up once per inflated row and kept in the ViewHolder tag, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.htmlfive_list_item, parent, false);
            holder = new ViewHolder();
            holder.txt_content = (TextView) convertView.findViewById(R.id.home_game_name);
            //简介
            holder.jianjie = (TextView) convertView.findViewById(R.id.jianjie);
            holder.game_type=(TextView)convertView.findViewById(R.id.game_type);
            holder.home_game_icon = (ImageView) convertView.findViewById(R.id.home_game_icon);
            holder.recommend_status = (TextView) convertView.findViewById(R.id.recommend_status);
            holder.start_game = (TextView) convertView.findViewById(R.id.start_game);
            holder.play_num = (TextView) convertView.findViewById(R.id.play_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Status "3" shows the 首发 badge in blue; every other value shows the 精品 badge in red. Both
        // branches set text, color and background, so a recycled row carries nothing over.
        if(appInfo.recommendStatus.equals("3")){
            holder.recommend_status.setText("首发");
            holder.recommend_status.setTextColor(mContext.getResources().getColor(R.color.tool_blue));
            holder.recommend_status.setBackgroundResource(R.drawable.border_blue);
        }else {
            holder.recommend_status.setText("精品");
            holder.recommend_status.setTextColor(mContext.getResources().getColor(R.color.tool_red));
            holder.recommend_status.setBackgroundResource(R.drawable.border_red);
        }
        String jieQu = Utils.getJieQu(appInfo.name);
        MCUtils.fillImage(holder.home_game_icon, appInfo.iconurl);

        holder.txt_content.setText(jieQu);
        holder.jianjie.setText(appInfo.features);
        holder.game_type.setText(appInfo.game_type_name);
        // The count is shown with a 千+ suffix, so the raw number reads as thousands.
        holder.play_num.setText(appInfo.PlayNum + "千+人在玩");
        // A new listener is set on every bind and captures this position's appInfo, so a recycled
        // row launches the game it now shows rather than the one it showed before.
        holder.start_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.getLoginUser()==null){
                    Intent intent1 = new Intent(getContext(), LoginAccountActivity.class);
                    getContext().startActivity(intent1);

                }else
                    {
                    Intent intent = new Intent();
                    // Concatenating with an empty string turns a null tag into the text "null"
                    // instead of a null extra.
                    intent.putExtra("tag", appInfo.tag + "");
                    Log.e("tag是啥", appInfo.tag);
                    intent.setClass(mContext, XiaohaoActivity.class);
                    mContext.startActivity(intent);

                }
            }
        });


        return convertView;
    }

    private class ViewHolder {

        TextView txt_content, jianjie, game_type, recommend_status, start_game, play_num;
        ImageView home_game_icon;

    }

    private final LruCache<String, BitmapDrawable> mMemoryCache;

    /**
     * Keeps the first drawable stored for a key; a later one for the same key is dropped.
     */
    public void addBitmapToMemoryCache(String key, BitmapDrawable drawable) {
        if (getBitmapFromMemoryCache(key) == null) {
            mMemoryCache.put(key, drawable);
        }
    }

    public BitmapDrawable getBitmapFromMemoryCache(String key) {
        return mMemoryCache.get(key);
    }

    class DownLoadTask extends AsyncTask<String, Void, BitmapDrawable> {

        private ImageView mImageView;
        String url;

        public DownLoadTask(ImageView imageView, String url) {
            mImageView = imageView;
            this.url = url;
        }

        @Override
        protected BitmapDrawable doInBackground(String... strings) {
            // The URL passed to execute replaces the one given to the constructor, and it is this
            // value that onPostExecute compares with the view's tag.
            url = strings[0];

            Bitmap bitmap = downLoadBitmap(url);

            // A failed download produces no drawable and nothing is cached.
            if (bitmap == null) {
                return null;
            }
            BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);

            //加入缓存LruCache
            addBitmapToMemoryCache(url, drawable);
            return drawable;
        }

        private Bitmap downLoadBitmap(String url) {
            Bitmap bitmap = null;
            // Runs synchronously on the AsyncTask's background thread; an IOException is printed
            // and yields a null bitmap, as does a body that BitmapFactory cannot decode.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            try {
                Response response = client.newCall(request).execute();
                bitmap = BitmapFactory.decodeStream(response.body().byteStream());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(BitmapDrawable drawable) {
            super.onPostExecute(drawable);
            // Checks the view's tag so that a row recycled for another URL while the download ran
            // does not get this image.
            if (mImageView.getTag().equals(url) && drawable != null) {
                mImageView.setImageDrawable(drawable);
            }
        }
    }

}
