/*
 * Backs the account tab. It holds the nickname and the login-button text as bindable fields and
 * seeds both from the MMKV "isLogin" flag. After each emission from the repository's login call it
 * flips that flag. The other commands only publish an integer code on uc's one-shot event for the
 * view to handle.
 */
package com.raldador.qqsg.ui.tabmain.fragment;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.raldador.qqsg.data.DemoRepository;
import com.tencent.mmkv.MMKV;

import java.util.Random;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class Tab4ViewModel extends BaseViewModel<DemoRepository> {
    //用户昵称
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * Holds events the view observes, as opposed to data it binds.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<String> loginText = new ObservableField<>();

    public Tab4ViewModel(Application application, DemoRepository model) {
        super(application, model);
        // A missing "isLogin" key counts as logged in. nextInt(9999) gives 0..9998, and % 8999
        // folds that to 0..8998, so the suffix runs 1001..9999; for example, 9000 becomes 1 and
        // then 1002.
        userName.set(MMKV.defaultMMKV().decodeBool("isLogin", true) ? "梦幻" + (1001 + new Random().nextInt(9999) % (8999)) : "未登录");
        loginText.set(MMKV.defaultMMKV().decodeBool("isLogin", true) ? "注销账号" : "登录");
    }

    /**
     * 登陆注销
     */
    public BindingCommand loginOnClickCommand = new BindingCommand<>(() -> {
        // The loading dialog opens on subscription and closes when login emits, and addSubscribe
        // keeps this subscription with the view model's other disposables.
        addSubscribe(model.login()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(o -> {
                    dismissDialog();
                    // Toggles the state. The name, the button label and the stored flag change
                    // together, so a restart shows the same state the screen last showed.
                    if (MMKV.defaultMMKV().decodeBool("isLogin", true)) {
                        userName.set("未登录");
                        loginText.set("登录");
                        MMKV.defaultMMKV().encode("isLogin", false);
                    } else {
                        userName.set("梦幻" + (1001 + new Random().nextInt(9999) % (8999)));
                        loginText.set("注销账号");
                        MMKV.defaultMMKV().encode("isLogin", true);
                    }
                })); //请求
    });
    /**
     * 服务条款与方针
     */
    public BindingCommand userPolicyClickCommand = new BindingCommand<>(() -> {
        // The codes on softInfoViewClickEvent tell the view which entry was tapped: terms 0,
        // privacy 1, version 2, contact 3 and ad switch 4.
        uc.softInfoViewClickEvent.setValue(0);
    });

    /**
     * 隐私政策
     */
    public BindingCommand privacyPolicyClickCommand = new BindingCommand<>(() -> {
        uc.softInfoViewClickEvent.setValue(1);
    });
    /**
     * 版本信息
     */
    public BindingCommand versionNameClickCommand = new BindingCommand<>(() -> {
        uc.softInfoViewClickEvent.setValue(2);
    });

    /**
     * 联系客服
     */
    public BindingCommand feedBackClickCommand = new BindingCommand<>(() -> {
        uc.softInfoViewClickEvent.setValue(3);
    });

    /**
     * 广告开关
     */
    public BindingCommand adSwitchClickCommand = new BindingCommand<>(() -> {
        uc.softInfoViewClickEvent.setValue(4);
    });


    public class UIChangeObservable {
        //点击事件
        public SingleLiveEvent<Integer> softInfoViewClickEvent = new SingleLiveEvent<>();

    }
}
