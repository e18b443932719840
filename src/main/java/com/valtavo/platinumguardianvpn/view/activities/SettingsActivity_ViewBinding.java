package com.valtavo.platinumguardianvpn.view.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.valtavo.platinumguardianvpn.R;

import k.c.b;
import k.c.c;

public class SettingsActivity_ViewBinding implements Unbinder {
  public SettingsActivity activity;

  public View allowedDisallowedView;

  public View privacyPolicyView;

  public View termsAndConditionView;

  public View networkProtectionView;

  public View logoutView;

  public View backView;

  public View backPessView;

  public View vpnProtocolsView;

  public SettingsActivity_ViewBinding(final SettingsActivity activity, View view) {
    this.activity = activity;
    activity.emailIdTV = c.c(view, R.id.tv_email_id, "field 'emailIdTV'", TextView.class);
    activity.productNameTV = c.c(view, R.id.tv_product_name, "field 'productNameTV'", TextView.class);
    activity.activeDeviceCount = c.c(view, R.id.tv_active_device_count, "field 'activeDeviceCount'", TextView.class);
    activity.expiresOnTV = c.c(view, R.id.tv_expires_on, "field 'expiresOnTV'", TextView.class);
    activity.frameLayoutFL = c.c(view, R.id.frame_layout, "field 'frameLayoutFL'", FrameLayout.class);
    activity.toolbar = c.c(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.tvVersion = c.c(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    activity.tvActiveProtocol = c.c(view, R.id.tv_active_protocol, "field 'tvActiveProtocol'", TextView.class);
    activity.ll_active_service = c.c(view, R.id.ll_active_service, "field 'll_active_service'", LinearLayout.class);
    activity.iv_active_service = c.c(view, R.id.iv_active_service, "field 'iv_active_service'", ImageView.class);
    allowedDisallowedView = c.b(view, R.id.ll_allowed_disallowed, "method 'onclick'");
    allowedDisallowedView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        activity.onclick(v);
      }
    });
    privacyPolicyView = c.b(view, R.id.ll_privacy_policy, "method 'onclick'");
    privacyPolicyView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        activity.onclick(v);
      }
    });
    termsAndConditionView = c.b(view, R.id.ll_terms_and_condition, "method 'onclick'");
    termsAndConditionView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        activity.onclick(v);
      }
    });
    networkProtectionView = c.b(view, R.id.ll_network_protection, "method 'onclick'");
    networkProtectionView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        activity.onclick(v);
      }
    });
    logoutView = c.b(view, R.id.rl_logout, "method 'onclick'");
    logoutView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        activity.onclick(v);
      }
    });
    backView = c.b(view, R.id.iv_back, "method 'onclick'");
    backView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        activity.onclick(v);
      }
    });
    backPessView = c.b(view, R.id.rl_backpess, "method 'onclick'");
    backPessView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        activity.onclick(v);
      }
    });
    vpnProtocolsView = c.b(view, R.id.ll_vpn_protocols, "method 'onclick'");
    vpnProtocolsView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        activity.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.emailIdTV = null;
    activity.productNameTV = null;
    activity.activeDeviceCount = null;
    activity.expiresOnTV = null;
    activity.frameLayoutFL = null;
    activity.toolbar = null;
    activity.tvVersion = null;
    activity.tvActiveProtocol = null;
    activity.ll_active_service = null;
    activity.iv_active_service = null;
    allowedDisallowedView.setOnClickListener(null);
    allowedDisallowedView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    termsAndConditionView.setOnClickListener(null);
    termsAndConditionView = null;
    networkProtectionView.setOnClickListener(null);
    networkProtectionView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    backPessView.setOnClickListener(null);
    backPessView = null;
    vpnProtocolsView.setOnClickListener(null);
    vpnProtocolsView = null;
  }
}
