/*
 * Builds the bottom-tab model for the main screen as four parallel lists indexed by tab position:
 * fragment, normal icon, selected icon and title. initFragment clears and refills all four lists,
 * with five tabs when its flag is true and three (store, reading, mine) when it is false, so the
 * lists always have the same length. getTabView inflates one tab's view from the normal icon and
 * title at a position, which must be below that length.
 */
package feng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenroro.families.R;
import com.zenroro.families.book.common.BookFragment;
import com.zenroro.families.fragment.VisitAppointmentFragment;

import feng.fragment.HomeFragment;
import feng.fragment.LetterFragment;
import feng.fragment.MineFragment;

import java.util.ArrayList;

public class DataGenerator {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<Integer> mTabResPressed = new ArrayList<>();
    public ArrayList<Integer> mTabRes = new ArrayList<>();
    public ArrayList<String> mTabTitle = new ArrayList<>();

    public void initFragment(boolean isShow) {
        // Clearing first lets this run again after the login state changes without duplicating
        // tabs, and each call creates fresh fragment instances.
        fragments.clear();
        mTabRes.clear();
        mTabResPressed.clear();
        mTabTitle.clear();
        Integer ic_menu5s = R.mipmap.ic_menu5s;
        Integer ic_menu2s = R.mipmap.ic_menu2s;
        Integer ic_homes = R.mipmap.ic_homes;
        Integer ic_menu5 = R.mipmap.ic_menu5;
        Integer ic_menu2 = R.mipmap.ic_menu2;
        Integer ic_home = R.mipmap.ic_home;
        // With the flag true, position 2 is letters and 3 is visit appointments; with it false,
        // position 2 is the mine tab, so callers cannot rely on fixed positions.
        if (isShow) {
            fragments.add(new HomeFragment());
            fragments.add(new BookFragment());
            fragments.add(new LetterFragment());
            fragments.add(new VisitAppointmentFragment());
            fragments.add(new MineFragment());


            mTabRes.add(ic_home);
            mTabRes.add(ic_menu2);
            mTabRes.add(R.mipmap.ic_menu3);
            mTabRes.add(R.mipmap.ic_menu4);
            mTabRes.add(ic_menu5);

            mTabResPressed.add(ic_homes);
            mTabResPressed.add(ic_menu2s);
            mTabResPressed.add(R.mipmap.ic_menu3s);
            mTabResPressed.add(R.mipmap.ic_menu4s);
            mTabResPressed.add(ic_menu5s);

            mTabTitle.add("商城");
            mTabTitle.add("东冠阅读");
            mTabTitle.add("电子信函");
            mTabTitle.add("探视预约");
            mTabTitle.add("我的");


        } else {
            fragments.add(new HomeFragment());
            fragments.add(new BookFragment());
            fragments.add(new MineFragment());


            mTabRes.add(ic_home);
            mTabRes.add(ic_menu2);
            mTabRes.add(ic_menu5);

            mTabResPressed.add(ic_homes);
            mTabResPressed.add(ic_menu2s);
            mTabResPressed.add(ic_menu5s);

            mTabTitle.add("商城");
            mTabTitle.add("东冠阅读");
            mTabTitle.add("我的");

        }


    }

    public View getTabView(Context context, int position) {
        // The view is inflated with a null parent, so the root's layout params are ignored. It
        // always starts with the unselected icon, and Main1Activity swaps in the pressed icon on
        // selection.
        View v = LayoutInflater.from(context).inflate(R.layout.tab_home, null);
        ImageView img = v.findViewById(R.id.tab_content_image);
        img.setImageResource(mTabRes.get(position));
        TextView txt_title = v.findViewById(R.id.tab_content_text);
        txt_title.setText(mTabTitle.get(position));
        return v;
    }

}
