/*
 * Binds the fragment_fill_info_step2 layout to typed fields in the same way. inflate creates the
 * view tree and passes its root to bind, which finds 18 child views by id in a fixed order and
 * only then calls the private constructor. Because construction waits until every lookup returns
 * non-null, every public field of an instance refers to a found view. The first id that cannot be
 * found ends the search with a NullPointerException naming that resource. A root that is not a
 * LinearLayoutCompat fails at the final cast.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * Holds only final references set in the constructor; it never re-queries the hierarchy, so views
 * added or removed later are not reflected.
 */
public final class FragmentFillInfoStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and non-null because bind throws before constructing an instance if
   * any lookup fails.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final AppCompatEditText etIdNo;

  @NonNull
  public final AppCompatEditText etIncome;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final ImageView ivCityArrow;

  @NonNull
  public final ImageView ivJobArrow;

  /**
   * The three duration buttons and the three rb buttons are standalone fields, separate from
   * rgSalary and rgWork; which group each belongs to is decided by the layout, not checked here.
   */
  @NonNull
  public final AppCompatRadioButton lessThan12;

  @NonNull
  public final AppCompatRadioButton lessThan6;

  @NonNull
  public final AppCompatRadioButton moreThan12;

  @NonNull
  public final AppCompatRadioButton rbBank;

  @NonNull
  public final AppCompatRadioButton rbCash;

  @NonNull
  public final AppCompatRadioButton rbZicun;

  @NonNull
  public final RadioGroup rgSalary;

  @NonNull
  public final RadioGroup rgWork;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvTopTips;

  /**
   * Only bind calls this, passing the views in field order once all of them have been found.
   */
  private FragmentFillInfoStep2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatCheckBox cbAgreement,
      @NonNull AppCompatEditText etIdNo, @NonNull AppCompatEditText etIncome,
      @NonNull AppCompatEditText etName, @NonNull ImageView ivCityArrow,
      @NonNull ImageView ivJobArrow, @NonNull AppCompatRadioButton lessThan12,
      @NonNull AppCompatRadioButton lessThan6, @NonNull AppCompatRadioButton moreThan12,
      @NonNull AppCompatRadioButton rbBank, @NonNull AppCompatRadioButton rbCash,
      @NonNull AppCompatRadioButton rbZicun, @NonNull RadioGroup rgSalary, @NonNull RadioGroup rgWork,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvJob,
      @NonNull AppCompatTextView tvTopTips) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbAgreement = cbAgreement;
    this.etIdNo = etIdNo;
    this.etIncome = etIncome;
    this.etName = etName;
    this.ivCityArrow = ivCityArrow;
    this.ivJobArrow = ivJobArrow;
    this.lessThan12 = lessThan12;
    this.lessThan6 = lessThan6;
    this.moreThan12 = moreThan12;
    this.rbBank = rbBank;
    this.rbCash = rbCash;
    this.rbZicun = rbZicun;
    this.rgSalary = rgSalary;
    this.rgWork = rgWork;
    this.tvCity = tvCity;
    this.tvJob = tvJob;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root given to bind, already typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static FragmentFillInfoStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs inflation; adding happens explicitly afterwards, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentFillInfoStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fill_info_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws here even when the root was already added to parent
    // above.
    return bind(root);
  }

  /**
   * Lookups run in field order from btn_next to tvTopTips and stop at the first view that is not
   * found.
   */
  @NonNull
  public static FragmentFillInfoStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after breaking out.
    int id;
    // A break leaves id set to the constant that just failed, so the code after the block reports
    // exactly that view. For example, with et_income missing, btn_next, cb_agreement and et_id_no
    // are found, the fourth lookup returns null, and et_income is named.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_id_no;
      AppCompatEditText etIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.et_income;
      AppCompatEditText etIncome = ViewBindings.findChildViewById(rootView, id);
      if (etIncome == null) {
        break missingId;
      }

      // etName and tvTopTips use camelCase ids among snake_case ones, so the lookup needs the
      // layout to spell them exactly that way.
      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_city_arrow;
      ImageView ivCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCityArrow == null) {
        break missingId;
      }

      id = R.id.iv_job_arrow;
      ImageView ivJobArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivJobArrow == null) {
        break missingId;
      }

      id = R.id.less_than_12;
      AppCompatRadioButton lessThan12 = ViewBindings.findChildViewById(rootView, id);
      if (lessThan12 == null) {
        break missingId;
      }

      id = R.id.less_than_6;
      AppCompatRadioButton lessThan6 = ViewBindings.findChildViewById(rootView, id);
      if (lessThan6 == null) {
        break missingId;
      }

      id = R.id.more_than_12;
      AppCompatRadioButton moreThan12 = ViewBindings.findChildViewById(rootView, id);
      if (moreThan12 == null) {
        break missingId;
      }

      id = R.id.rb_bank;
      AppCompatRadioButton rbBank = ViewBindings.findChildViewById(rootView, id);
      if (rbBank == null) {
        break missingId;
      }

      id = R.id.rb_cash;
      AppCompatRadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rb_zicun;
      AppCompatRadioButton rbZicun = ViewBindings.findChildViewById(rootView, id);
      if (rbZicun == null) {
        break missingId;
      }

      id = R.id.rg_salary;
      RadioGroup rgSalary = ViewBindings.findChildViewById(rootView, id);
      if (rgSalary == null) {
        break missingId;
      }

      id = R.id.rg_work;
      RadioGroup rgWork = ViewBindings.findChildViewById(rootView, id);
      if (rgWork == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_job;
      AppCompatTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvTopTips;
      AppCompatTextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // Runs only when all 18 lookups succeeded; the cast of rootView is the last check and throws
      // ClassCastException for any other root type.
      return new FragmentFillInfoStep2Binding((LinearLayoutCompat) rootView, btnNext, cbAgreement,
          etIdNo, etIncome, etName, ivCityArrow, ivJobArrow, lessThan12, lessThan6, moreThan12,
          rbBank, rbCash, rbZicun, rgSalary, rgWork, tvCity, tvJob, tvTopTips);
    }
    // Replaces the bare integer id in the message with its resource name, so the missing view can
    // be identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
