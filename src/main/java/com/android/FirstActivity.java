package com.android;

import android.Manifest.permission;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import lib.core.ads.config.cache.TextConfigCache;
import lib.core.app.config.store.AppConfigStore;
import lib.core.app.env.channel.ChannelUtil;
import lib.core.app.mvp.presenter.InitPresenter;
import lib.core.app.mvp.view.InitView;
import lib.core.app.util.DeviceIdStore;
import lib.core.common.device.SdkKeyProvider;
import lib.core.common.prefs.AppPreferences;
import lib.core.proxy.ProxyManager;
import lib.mediation.sdk.core.MediationSdk;
import lib.network.sdk.core.init.NetworkSdk;

import com.android.saky.SplashActivity;
import com.android.sike.StartActivity;
import com.android.sike.base.BaseActivity;
import com.android.sike.comment.bean.AppConfigBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Entry screen. It asks for READ_PHONE_STATE on API 23+, initializes the SDKs, and loads the
 * config. It then forwards to StartActivity or SplashActivity and finishes.
 */
public class FirstActivity extends BaseActivity<InitPresenter> implements InitView {

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // 根据API版本判断是否动态申请电话状态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showProgress();
            if (checkSelfPermission(permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{permission.READ_PHONE_STATE}, requestPermissionRequestCode);
            } else {
                initSdks();
            }
        } else {
            // API版本低于23时直接初始化SDK
            initSdks();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowAnchor(false);
        setShowWindowAd(false);
        initData();
    }

    private final int requestPermissionRequestCode = 102;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The SDKs start on any permission result, whether granted or denied and whatever the
        // request code.
        initSdks();
    }

    /**
     * The presenter is created and attached on first use, so callers never receive null.
     */
    public final InitPresenter getPresenter() {
        if (presenter == null) {
            presenter = new InitPresenter();
            presenter.attachView(this);
        }
        return presenter;
    }

    public final void initSdks() {
        UMConfigure.init(
                getApplicationContext(),
                "YOUR_UMENG_APP_KEY",
                ChannelUtil.getChannel(),
                UMConfigure.DEVICE_TYPE_PHONE, null
        );
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // On API 29+, SDK init and the config load wait for the OAID callback. An empty or null
        // OAID is not stored, but init still proceeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            showProgress();
            UMConfigure.getOaid(this, oaid -> {
                if (!TextUtils.isEmpty(oaid)) {
                    DeviceIdStore.getInstance().setOaid(oaid);
                    AppPreferences.getInstance().setOaid(oaid);
                }
                MediationSdk.init(ChannelUtil.getContext());
                NetworkSdk.init(SdkKeyProvider.getInstance().getSdkKey());
                getPresenter().loadConfig();
            });
        } else {
            MediationSdk.init(ChannelUtil.getContext());
            NetworkSdk.init(SdkKeyProvider.getInstance().getSdkKey());
            getPresenter().loadConfig();
        }
    }

    @Override
    public void showLoading(String title, String message) {

    }

    @Override
    public void showConfig(AppConfigBean appConfigBean) {
        ProxyManager.getInstance().apply(getApplicationContext(), TextConfigCache.getInstance().getTexts().getText_proxy());
        // Only the exact string "1" routes to StartActivity. Any other value, including null, goes
        // to SplashActivity.
        if ("1".equals(AppConfigStore.getInstance().getConfig().getSwitch_package_40200())) {
            startActivity(new Intent(this, StartActivity.class));
        } else {
            startActivity(new Intent(this, SplashActivity.class));
        }
        // Finishing here keeps Back from returning to this screen.
        finish();
    }

    @Override
    public void showError(String action, int code, String message) {
        // A finishing activity gets no dialog, since its window is going away.
        if (!isFinishing()) {
            // init_desc receives the code and message as format arguments. The positive button
            // dismisses the dialog and retries loadConfig.
            new AlertDialog.Builder(this).setTitle(TextConfigCache.getInstance().getTexts().getInit_title()).setMessage(String.format(TextConfigCache.getInstance().getTexts().getInit_desc(), code, message)).setPositiveButton(TextConfigCache.getInstance().getTexts().getInit_sub(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getPresenter().loadConfig();
                }
            }).setNegativeButton(null, null).create().show();
        }
    }

    @Override
    public void complete(String url) {
    }
}
