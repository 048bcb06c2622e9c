/*
 * Hosts the main screen: a bottom tab strip and a ViewPager2 of fragments, both fed from one list
 * of TabItem, so tab index i is always page i. Setup closes other activities and reads the saved
 * Ability record to decide whether the AI tab exists. With no known user it goes to
 * WelcomeActivity; otherwise it posts two delayed TabStartRunnable tasks for the first two tab
 * positions. Clicking a tab moves the selected flag to that tab and switches pages without
 * animation.
 */
package com.elvazo.alphawallpaper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import support.TabItem;
import support.TabStartRunnable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivityMainBinding;
import com.elvazo.alphawallpaper.model.http.Ability;
import com.elvazo.alphawallpaper.ui.fragment.AiFragment;
import com.elvazo.alphawallpaper.ui.fragment.FaceFragment;
import com.elvazo.alphawallpaper.ui.fragment.MainFragment;

import java.util.ArrayList;
import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.application.mine.MineFragment;
import ps.center.business.utils.free.FreeManager;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.ActivityStackUtils;
import ps.center.utils.Save;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class MainActivity extends BaseActivityVB<ActivityMainBinding> {

    /**
     * Index of the home tab; the delayed start tasks use this position and the next one.
     */
    public static final int FIRST_TAB = 0;
    /**
     * setListener dereferences this field, so it must be assigned before setListener runs.
     */
    public TabListAdapter tabAdapter;

    @Override
    public void initData(IntentGet intentGet) {
        ActivityStackUtils.getInstance().finishAllActivity(this);
        ArrayList<TabItem> tabItems = new ArrayList<>();
        {

            tabItems.add(new TabItem(new MainFragment(), "首页", R.mipmap.main_tab_select_1, R.mipmap.main_tab_no_select_1, true));
            // Reads the Ability saved under "ability"; the check below walks its nested fields
            // with no null test, so this record must already be stored when this screen opens.
            Ability ability = Save.instance.getParcelable("ability", Ability.class);
            // The AI tab is added only when both flags are the string "1"; otherwise the list has
            // three tabs and the later ones shift down by one index, e.g. FaceFragment moves from
            // index 2 to 1.
            if(ability.ability.used.comm.is_active.equals("1")
                    && ability.ability.used.func.func_sw.equals("1")){
                tabItems.add(new TabItem(new AiFragment(), "AI", R.mipmap.main_tab_select_2, R.mipmap.main_tab_no_select_2, false));
            }
            tabItems.add(new TabItem(new FaceFragment(), "表情包", R.mipmap.main_tab_select_3, R.mipmap.main_tab_no_select_3, false));
            tabItems.add(new TabItem(new MineFragment(), "我的", R.mipmap.main_tab_select_4, R.mipmap.main_tab_no_select_4, false));
        }

        PageAdapter pagerAdapter = new PageAdapter(this, tabItems);
        binding.viewPager.setAdapter(pagerAdapter);
        // Swiping is turned off, so pages change only through tab clicks.
        binding.viewPager.setUserInputEnabled(false);
        // Keeps every page (3 or 4) alive offscreen, so switching tabs does not recreate their
        // fragments.
        binding.viewPager.setOffscreenPageLimit(tabItems.size());


        tabAdapter = new TabListAdapter();

        // One grid column per tab puts all the tabs in a single, evenly spaced row.
        binding.tabList.setLayoutManager(new GridLayoutManager(this, tabItems.size()));
        binding.tabList.setAdapter(tabAdapter);
        tabAdapter.setList(tabItems);

        // The tabs are built before this check, so the views are already set up even when the
        // activity closes right away to show WelcomeActivity.
        if(CenterConstant.getUser() == null){
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
            return;
        }
        FreeManager.get().setDialogColors("#FFFFFF", "#333333", "#333333", "#4CC0FF", "#FFFFFF");
        // Two main-thread tasks fire at 200 ms and 500 ms for position 0 and then position 1; when
        // the AI tab is off, position 1 is the face tab.
        new Handler(Looper.getMainLooper()).postDelayed(new TabStartRunnable(this,
                FIRST_TAB), 200);
        new Handler(Looper.getMainLooper()).postDelayed(new TabStartRunnable(this,
                FIRST_TAB + 1), 500);
        }

    @Override
    public void setListener() {
        // Clears the selected flag on every item, sets it on the clicked one, switches the page
        // without smooth scrolling, then redraws all rows because two of them change.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<TabItem> data = tabAdapter.getData();
            for (TabItem item : data) {
                item.selected = false;
            }
            data.get(position).selected = true;
            binding.viewPager.setCurrentItem(position, false);
            tabAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Binds each TabItem to a row; the selected flag picks both the icon and the text color, gray
     * #B9B9B9 when unselected and #16404F when selected.
     */
    public static class TabListAdapter extends BaseQuickAdapter<TabItem, BaseViewHolder> {

        public TabListAdapter() {
            // Passing null starts the adapter with no data; initData fills it later through
            // setList.
            super(R.layout.item_main_tab, null);
        }

        @Override
        public void convert(@NonNull BaseViewHolder viewHolder, TabItem tabItem) {
            ImageView iconView = viewHolder.getView(R.id.icon);
            TextView nameView = viewHolder.getView(R.id.name);
            String textYes = "#B9B9B9";
            if(tabItem.selected){
                iconView.setImageResource(tabItem.selectedIcon);
                textYes = "#16404F";
            }else {
               iconView.setImageResource(tabItem.unselectedIcon);
            }
            nameView.setTextColor(Color.parseColor(textYes));
            nameView.setText(tabItem.title);
        }
    }



    /**
     * Serves pages straight from the shared TabItem list, so its page order matches the tab strip.
     */
    public static class PageAdapter extends FragmentStateAdapter {

        public final List<TabItem> items;

        public PageAdapter(FragmentActivity activity, ArrayList<TabItem> items) {
            super(activity);
            this.items = items;
        }

        @NonNull
        @Override
        public final Fragment createFragment(int position) {
            // Returns the fragment instance stored in the TabItem instead of a new one, so each
            // page reuses the fragment made in initData.
            return items.get(position).fragment;
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

    }

    /**
     * When RuleManager consumes the key, super is never called, so the default back handling does
     * not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键交给广告规则：退出挽留弹窗，或 2 秒内再按一次回到桌面
        return RuleManager.get().onKeyDown(this, keyCode, 2000) || super.onKeyDown(keyCode, event);
    }

    @Override
    public ActivityMainBinding getLayout() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

}
