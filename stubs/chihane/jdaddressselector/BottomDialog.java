// Stand-in for chihane.jdaddressselector.BottomDialog (JDAddressSelector library), written from
// the app's calls: new BottomDialog(Context), setOnAddressSelectedListener, show(), dismiss().
// Its region data is the small table below instead of the library's bundled database.
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

/**
 * A dialog at the bottom of the screen: the user picks a province, then a city, then a county,
 * then a street where the county has any. The tabs on top show what was picked ("请选择" for the
 * level being picked); tapping one goes back to that level. The listener is called once, at the
 * last level.
 */
public class BottomDialog extends Dialog {

    /** Province>City>County,County:Street/Street,... */
    private static final String[] REGIONS = {
            "北京市>北京市>东城区,西城区,朝阳区:建外街道/三里屯街道,海淀区:中关村街道/学院路街道",
            "上海市>上海市>黄浦区,徐汇区,浦东新区:陆家嘴街道/张江镇",
            "广东省>广州市>天河区:石牌街道/五山街道,越秀区,海珠区",
            "广东省>深圳市>福田区,南山区:粤海街道/蛇口街道,罗湖区",
            "浙江省>杭州市>西湖区,上城区,滨江区",
            "浙江省>宁波市>海曙区,江北区,鄞州区",
            "四川省>成都市>锦江区,青羊区,武侯区",
            "四川省>绵阳市>涪城区,游仙区",
    };

    private static class Node {
        final String name;
        final List<Node> children = new ArrayList<>();

        Node(String name) {
            this.name = name;
        }

        Node child(String name) {
            for (Node n : children) {
                if (n.name.equals(name)) {
                    return n;
                }
            }
            Node n = new Node(name);
            children.add(n);
            return n;
        }
    }

    private static Node loadRegions() {
        Node root = new Node("");
        for (String line : REGIONS) {
            String[] parts = line.split(">");
            Node city = root.child(parts[0]).child(parts[1]);
            for (String county : parts[2].split(",")) {
                String[] c = county.split(":");
                Node countyNode = city.child(c[0]);
                if (c.length > 1) {
                    for (String street : c[1].split("/")) {
                        countyNode.child(street);
                    }
                }
            }
        }
        return root;
    }

    private final Node root = loadRegions();
    /** The picked nodes, province first. */
    private final List<Node> picked = new ArrayList<>();
    private final LinearLayout tabs;
    private final ArrayAdapter<String> adapter;
    private OnAddressSelectedListener listener;
    private boolean reported;

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("所在地区");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setPadding(pad, pad, pad, pad);
        content.addView(title);

        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(tabs);

        View line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(level().children.get(position));
            }
        });
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (300 * density)));

        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        refresh();
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /** The node whose children are being offered. */
    private Node level() {
        return picked.isEmpty() ? root : picked.get(picked.size() - 1);
    }

    private void pick(Node node) {
        picked.add(node);
        if (node.children.isEmpty()) {
            report();
        } else {
            refresh();
        }
    }

    private void report() {
        if (reported) {
            return;
        }
        reported = true;
        refresh();
        if (listener != null) {
            Province province = new Province();
            province.name = picked.get(0).name;
            City city = new City();
            city.name = picked.get(1).name;
            County county = new County();
            county.name = picked.get(2).name;
            Street street = null;
            if (picked.size() > 3) {
                street = new Street();
                street.name = picked.get(3).name;
            }
            listener.onAddressSelected(province, city, county, street);
        }
    }

    private void refresh() {
        tabs.removeAllViews();
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        int count = reported ? picked.size() : picked.size() + 1;
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setPadding(pad, pad, pad, pad);
            boolean current = i == picked.size();
            tab.setText(current ? "请选择" : picked.get(i).name);
            tab.setTextColor(current ? Color.RED : Color.BLACK);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!reported && index < picked.size()) {
                        picked.subList(index, picked.size()).clear();
                        refresh();
                    }
                }
            });
            tabs.addView(tab);
        }
        adapter.clear();
        if (!reported) {
            for (Node n : level().children) {
                adapter.add(n.name);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
