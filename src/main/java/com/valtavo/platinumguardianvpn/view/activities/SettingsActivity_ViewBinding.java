/*
 * Wires SettingsActivity's view fields and click handling to an inflated layout, and undoes that
 * wiring later. The constructor looks up ten required views by id, casts each to its widget type
 * and stores it in an activity field. It then finds eight more views and routes each one's clicks
 * to activity.onclick through a debouncing listener. unbind reverses every step: it clears the
 * activity fields, detaches the listeners and drops the view references. unbind may only run once
 * after construction, and a second call throws.
 */
package com.valtavo.platinumguardianvpn.view.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valtavo.platinumguardianvpn.R;

/**
 * Implementing Unbinder lets the owner release every binding this constructor made with one unbind
 * call.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind sets it to null, and a later unbind uses that to
   * detect a repeat call.
   */
  public SettingsActivity activity;

  /**
   * The click-target views are kept only so unbind can remove their listeners; the activity never
   * receives them as fields.
   */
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
    // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
    // TextView; the quoted text names the field in that error.
    activity.emailIdTV = Utils.findRequiredViewAsType(view, R.id.tv_email_id, "field 'emailIdTV'", TextView.class);
    activity.productNameTV = Utils.findRequiredViewAsType(view, R.id.tv_product_name, "field 'productNameTV'", TextView.class);
    activity.activeDeviceCount = Utils.findRequiredViewAsType(view, R.id.tv_active_device_count, "field 'activeDeviceCount'", TextView.class);
    activity.expiresOnTV = Utils.findRequiredViewAsType(view, R.id.tv_expires_on, "field 'expiresOnTV'", TextView.class);
    activity.frameLayoutFL = Utils.findRequiredViewAsType(view, R.id.frame_layout, "field 'frameLayoutFL'", FrameLayout.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.tvVersion = Utils.findRequiredViewAsType(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    activity.tvActiveProtocol = Utils.findRequiredViewAsType(view, R.id.tv_active_protocol, "field 'tvActiveProtocol'", TextView.class);
    activity.ll_active_service = Utils.findRequiredViewAsType(view, R.id.ll_active_service, "field 'll_active_service'", LinearLayout.class);
    activity.iv_active_service = Utils.findRequiredViewAsType(view, R.id.iv_active_service, "field 'iv_active_service'", ImageView.class);
    // The "method 'onclick'" text only labels the error raised when this id is missing; the view
    // itself is not cast.
    allowedDisallowedView = Utils.findRequiredView(view, R.id.ll_allowed_disallowed, "method 'onclick'");
    // A debouncing listener drops a second tap that arrives before the first has been handled, so
    // a quick double tap calls onclick once.
    allowedDisallowedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same onclick, so the activity must tell the buttons apart
        // by the id of v.
        activity.onclick(v);
      }
    });
    privacyPolicyView = Utils.findRequiredView(view, R.id.ll_privacy_policy, "method 'onclick'");
    privacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onclick(v);
      }
    });
    termsAndConditionView = Utils.findRequiredView(view, R.id.ll_terms_and_condition, "method 'onclick'");
    termsAndConditionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onclick(v);
      }
    });
    networkProtectionView = Utils.findRequiredView(view, R.id.ll_network_protection, "method 'onclick'");
    networkProtectionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onclick(v);
      }
    });
    logoutView = Utils.findRequiredView(view, R.id.rl_logout, "method 'onclick'");
    logoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onclick(v);
      }
    });
    backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onclick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onclick(v);
      }
    });
    backPessView = Utils.findRequiredView(view, R.id.rl_backpess, "method 'onclick'");
    backPessView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onclick(v);
      }
    });
    vpnProtocolsView = Utils.findRequiredView(view, R.id.ll_vpn_protocols, "method 'onclick'");
    vpnProtocolsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.activity be cleared before the activity's fields are nulled through
    // it.
    SettingsActivity activity = this.activity;
    // A second unbind throws instead of quietly doing nothing, because the fields below would
    // already be null.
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
    // Removing each listener comes before dropping the view, because the anonymous listeners
    // capture the activity and would otherwise keep it reachable from the views.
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
