/*
 * Binds OrderConfirmationAty to its layout. The constructor looks up each view under source and
 * stores the product text views, payment check boxes and pay text into the activity's fields.
 * Clicks from seven views (three check boxes, the pay text, two payment layouts and the contract
 * text) all go to the single target.onViewClicked, which has to tell them apart by the view it
 * receives. The click views are also kept here so unbind can detach their listeners later. The
 * constructor must run before those activity fields are used, and unbind may run only once.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class OrderConfirmationAty_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private OrderConfirmationAty target;

    /**
     * Kept only so unbind can remove the listeners; layoutWechatClick, layoutAliClick and
     * tvContractClick have no matching field in the activity.
     */
    private View cbWechetClick;
    private View cbAliClick;
    private View cbContractClick;
    private View tvToPayClick;
    private View layoutWechatClick;
    private View layoutAliClick;
    private View tvContractClick;

    /**
     * Searches from the window's decor view, so the activity's content must already be set before
     * this runs, or the required lookups fail.
     */
    public OrderConfirmationAty_ViewBinding(OrderConfirmationAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderConfirmationAty_ViewBinding(final OrderConfirmationAty target, View source) {
        this.target = target;

        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        View view;
        // findRequiredView throws an exception naming the quoted field and method if the id is
        // missing under source; castView throws if the view is not a CheckBox.
        view = Utils.findRequiredView(source, R.id.cb_wechet, "field 'cbWechet' and method 'onViewClicked'");
        target.cbWechet = Utils.castView(view, R.id.cb_wechet, "field 'cbWechet'", CheckBox.class);
        cbWechetClick = view;
        // DebouncingOnClickListener drops clicks that arrive right after another one, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_ali, "field 'cbAli' and method 'onViewClicked'");
        target.cbAli = Utils.castView(view, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
        cbAliClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_contract, "field 'cbContract' and method 'onViewClicked'");
        target.cbContract = Utils.castView(view, R.id.cb_contract, "field 'cbContract'", CheckBox.class);
        cbContractClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGenuinePrice = Utils.findRequiredViewAsType(source, R.id.tv_genuine_price, "field 'tvGenuinePrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onViewClicked'");
        target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
        tvToPayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These layouts are bound only for clicks, with no activity field, so onViewClicked must
        // identify them by id.
        view = Utils.findRequiredView(source, R.id.layout_wechat, "method 'onViewClicked'");
        layoutWechatClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_ali, "method 'onViewClicked'");
        layoutAliClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contract, "method 'onViewClicked'");
        tvContractClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderConfirmationAty target = this.target;
        // A second unbind call fails here instead of running on bindings that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops the activity from holding the views after unbinding.
        target.tvProductTitle = null;
        target.tvProductPrice = null;
        target.cbWechet = null;
        target.cbAli = null;
        target.cbContract = null;
        target.tvGenuinePrice = null;
        target.tvToPay = null;

        // Removing each listener drops the anonymous listener's captured reference to the target,
        // so the views no longer keep the activity reachable.
        cbWechetClick.setOnClickListener(null);
        cbWechetClick = null;
        cbAliClick.setOnClickListener(null);
        cbAliClick = null;
        cbContractClick.setOnClickListener(null);
        cbContractClick = null;
        tvToPayClick.setOnClickListener(null);
        tvToPayClick = null;
        layoutWechatClick.setOnClickListener(null);
        layoutWechatClick = null;
        layoutAliClick.setOnClickListener(null);
        layoutAliClick = null;
        tvContractClick.setOnClickListener(null);
        tvContractClick = null;
    }
}
