/*
 * Hosts the main screen: three fragments switched by a bottom bar, plus app setup done in initData.
 * initData opens the database, styles the system bars and toasts, configures crash handling,
 * stores a run time and seeds the pairing JSON cache, and only then builds the fragments and the
 * tab bar. Tab switching keeps the selected index in a field and shows a fragment by its tag,
 * adding it on first use. onResume sends the user to the first-input screen until the
 * qqsg_edit_info flag is set.
 */
package com.raldador.qqsg.ui.tabmain.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.raldador.qqsg.EmptyViewModel;
import com.raldador.qqsg.R;
import com.raldador.qqsg.app.AppViewModelFactory;
import com.raldador.qqsg.dao.DatabaseManager;
import com.raldador.qqsg.databinding.QqsgActivityTabBarBinding;
import com.raldador.qqsg.ui.tabmain.fragment.TabBar2Fragment;
import com.raldador.qqsg.ui.tabmain.fragment.TabBar3Fragment;
import com.raldador.qqsg.ui.tabmain.fragment.TabBar4Fragment;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.FileUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TabBarActivity extends BaseActivity<QqsgActivityTabBarBinding, EmptyViewModel> {
    public static String FirstSplashAd = "FirstSplashAdklxz";
    public static String SplashAd = "SplashAdKlxz";
    public static String NativeAdQqsgChooseXingzuoList="NativeAdQqsgChooseXingzuoList";
    /**
     * Static reference to the latest instance, assigned in initViewModel and never cleared here.
     */
    public static TabBarActivity activity;
    /**
     * Selected tab, 0, 1 or 2; it is also the index into mFragments and the fragment tag.
     */
    private int index = 0;
    private List<Fragment> mFragments;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.qqsg_activity_tab_bar;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        DatabaseManager.initGreenDao(getApplicationContext());
        // 状态栏透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        //状态栏黑色字体并全屏布局，6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The layout flags let content draw under the now transparent status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        getWindow().setNavigationBarColor(Color.WHITE);
        // 初始化toast

        ToastUtils.setBackgroundColor(Color.parseColor("#000000"));
        ToastUtils.setMessageColor(Color.parseColor("#ffffff"));
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        KLog.init(false);

        initCrash();
        // Written on every initData call, so the stored value is the latest setup time, not the
        // first.
        MMKV.defaultMMKV().encode("firstRunTime",System.currentTimeMillis());

        //初始化配对解读文件
        initXingzuoPiPeiList();

        initFragment();
        initBottomTab();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the first-input screen opens it again until
        // the flag is stored as true.
        if(!MMKV.defaultMMKV().decodeBool("qqsg_edit_info",false)){
            startActivity(new Intent(this,QqsgFirstInputInfoActivity.class));
        }
    }

    /**
     * 初始化配对列表数据列表assets/pindou.json
     */
    private void initXingzuoPiPeiList() {
        // Reads the asset only when MMKV holds no cached copy, so an existing stored value is kept
        // in place of the bundled file.
        String json = MMKV.defaultMMKV().decodeString("prePindouInfoJson");
        if (TextUtils.isEmpty(json)){
            json = FileUtils.getJsonFromAssets(getApplication(), "pindou.json");
            MMKV.defaultMMKV().encode("prePindouInfoJson", json);
        }
    }


    private void initCrash() {
        // Sends crashes to the crash screen with error details and a restart button that reopens
        // TabBarActivity.
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .restartActivity(TabBarActivity.class)
                .apply();
    }

    private void initBottomTab() {
        binding.bottomLayout1.setOnClickListener(v -> {
            // The index check skips work when the tab that is already selected is tapped again.
            if (index != 0) {
                changeSelect(0);
                commitAllowingStateLoss(0);
            }
        });
        // The third bottom item maps to index 1, the second fragment; the middle item maps to
        // index 2, the moyu fragment.
        binding.bottomLayout3.setOnClickListener(v -> {
            if (index != 1) {
                changeSelect(1);
                commitAllowingStateLoss(1);
            }
        });
        binding.bottomLayout2.setOnClickListener(v -> {
            if (index != 2) {
                changeSelect(2);
                commitAllowingStateLoss(2);
            }
        });

        // Only the visuals are set here, because initFragment has already committed the first
        // fragment; initFragment must run first so that mFragments exists.
        changeSelect(0);
    }

    private void changeSelect(int value) {
        index = value;
        // Any value other than 0, 1 or 2 only updates index and leaves the icons unchanged.
        if (value == 0) {
            binding.img1.setImageResource(R.drawable.qqsg_ic_tab_s1);
            binding.img2.setImageResource(R.drawable.qqsg_ic_tab_u2);
            binding.img3.setImageResource(R.drawable.qqsg_ic_tab_u3);

            binding.text1.setTextColor(Color.parseColor("#000000"));
            binding.text2.setTextColor(Color.parseColor("#CCCCCC"));
            binding.text3.setTextColor(Color.parseColor("#CCCCCC"));
            binding.layout2.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.mineBg.setVisibility(View.GONE);
        } else if (value == 1) {
            binding.img1.setImageResource(R.drawable.qqsg_ic_tab_u1);
            binding.img2.setImageResource(R.drawable.qqsg_ic_tab_u2);
            binding.img3.setImageResource(R.drawable.qqsg_ic_tab_s3);
            binding.text1.setTextColor(Color.parseColor("#CCCCCC"));
            binding.text2.setTextColor(Color.parseColor("#CCCCCC"));
            binding.text3.setTextColor(Color.parseColor("#000000"));

            binding.layout2.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.mineBg.setVisibility(View.VISIBLE);
        } else if (value == 2) {
            binding.img1.setImageResource(R.drawable.qqsg_ic_tab_u1);
            binding.img2.setImageResource(R.drawable.qqsg_ic_tab_s2);
            binding.img3.setImageResource(R.drawable.qqsg_ic_tab_u3);
            binding.text1.setTextColor(Color.parseColor("#CCCCCC"));
            binding.text2.setTextColor(Color.parseColor("#000000"));
            binding.text3.setTextColor(Color.parseColor("#CCCCCC"));

            binding.layout2.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.mineBg.setVisibility(View.GONE);
        }
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        TabBar2Fragment tabBar2Fragment = new TabBar2Fragment();
        mFragments.add(tabBar2Fragment);
        TabBar4Fragment tabBar4Fragment = new TabBar4Fragment();
        mFragments.add(tabBar4Fragment);
        TabBar3Fragment tabBar3Fragment = new TabBar3Fragment();
        mFragments.add(tabBar3Fragment);
        commitAllowingStateLoss(0);
    }

    /**
     * Hiding and showing run as two separate transactions. A fragment already in the manager under
     * the tag, such as one restored after recreation, is shown; otherwise the new instance from
     * mFragments is added, so tags "1" and "2" exist only after the first switch to their tab.
     */
    private void commitAllowingStateLoss(int index) {
        hideAllFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(index + "");
        if (fragment != null) {
            fragmentTransaction.show(fragment);
        } else {
            fragment = mFragments.get(index);
            fragmentTransaction.add(R.id.frameLayout, fragment, index + "");
        }
        // Lets the switch go through even after state has been saved, but that change can then be
        // lost when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideAllFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Looks up tags "0" to "2" rather than the list items, so restored fragments are hidden
        // too.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public EmptyViewModel initViewModel() {
        activity = this;
        //初始化ViewModel,也可以使用默认的ViewModelProviders.of(this).get(MyViewModel.class);
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(EmptyViewModel.class);
    }

}
