/*
 * Shows a single picture: onCreateView inflates an item layout and has Utils.Fill load a remote
 * image into its ImageView.
 */
package com.brilanex.yutang.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;

public class PicFragment extends Fragment {
    private ImageView vp_item;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pic_list_item, null);
        vp_item = (ImageView) view.findViewById(R.id.vp_item);
        // The address is fixed, so every instance of this fragment shows the same picture.
        Utils.Fill(vp_item, "http://pic250.quanjing.com/imageclk007/ic01704768.jpg");
        return view;
    }
}
