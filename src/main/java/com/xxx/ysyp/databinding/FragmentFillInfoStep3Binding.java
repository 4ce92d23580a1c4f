/*
 * Gives typed access to the views of the fragment_fill_info_step3 layout: a set of RadioGroups and
 * AppCompatRadioButtons, two LinearLayoutCompat containers, an agreement check box and a submit
 * button. Both inflate overloads inflate the layout and pass the resulting root to bind, and bind
 * is the one place that builds instances. bind looks up every child id in a fixed order. It either
 * returns a binding whose fields are all non-null or throws an exception naming the first id it
 * could not find. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * Instances are immutable holders. Every field is final and is set once by the private
 * constructor, and all views held come from lookups under the one root that was passed to bind.
 */
public final class FragmentFillInfoStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final AppCompatRadioButton rbBaoxianLess1;

  @NonNull
  public final AppCompatRadioButton rbBaoxianMore1;

  @NonNull
  public final AppCompatRadioButton rbBaoxianNone;

  @NonNull
  public final AppCompatRadioButton rbCarMortgage;

  @NonNull
  public final AppCompatRadioButton rbCarNoMortgage;

  @NonNull
  public final AppCompatRadioButton rbCreditNo;

  @NonNull
  public final AppCompatRadioButton rbCreditYes;

  @NonNull
  public final AppCompatRadioButton rbFundLess6;

  @NonNull
  public final AppCompatRadioButton rbFundMore6;

  @NonNull
  public final AppCompatRadioButton rbFundNone;

  @NonNull
  public final AppCompatRadioButton rbHouseMortgage;

  @NonNull
  public final AppCompatRadioButton rbHouseNoMortgage;

  @NonNull
  public final AppCompatRadioButton rbHouseNone;

  @NonNull
  public final AppCompatRadioButton rbMoney510;

  @NonNull
  public final AppCompatRadioButton rbMoneyLess5;

  @NonNull
  public final AppCompatRadioButton rbMoneyMore10;

  @NonNull
  public final AppCompatRadioButton rbNoCar;

  @NonNull
  public final AppCompatRadioButton rbShebaoLess6;

  @NonNull
  public final AppCompatRadioButton rbShebaoMore6;

  @NonNull
  public final AppCompatRadioButton rbShebaoNone;

  /**
   * Despite the rb prefix, rbZhima1 and rbZhima2 are bound as LinearLayoutCompat containers, not
   * radio buttons. The layout must keep these ids on LinearLayoutCompat views, or the typed
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rbZhima1;

  @NonNull
  public final LinearLayoutCompat rbZhima2;

  @NonNull
  public final AppCompatRadioButton rbZhima600650;

  @NonNull
  public final AppCompatRadioButton rbZhima650700;

  @NonNull
  public final AppCompatRadioButton rbZhimaLess600;

  @NonNull
  public final AppCompatRadioButton rbZhimaMore700;

  @NonNull
  public final AppCompatRadioButton rbZhimaNone;

  /**
   * The groups and their buttons are looked up independently by id. Nothing in this class checks
   * which group a given button sits in.
   */
  @NonNull
  public final RadioGroup rgAmount;

  @NonNull
  public final RadioGroup rgBaoxian;

  @NonNull
  public final RadioGroup rgCar;

  @NonNull
  public final RadioGroup rgCreditcard;

  @NonNull
  public final RadioGroup rgHouse;

  @NonNull
  public final RadioGroup rgHouseFund;

  @NonNull
  public final RadioGroup rgShebao;

  /**
   * Private and called only from bind, after every lookup has succeeded. The parameter order must
   * match the argument order in bind's return. Many parameters share the type
   * AppCompatRadioButton, so a swap would still compile but would bind the wrong view to a field.
   */
  private FragmentFillInfoStep3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatCheckBox cbAgreement,
      @NonNull AppCompatRadioButton rbBaoxianLess1, @NonNull AppCompatRadioButton rbBaoxianMore1,
      @NonNull AppCompatRadioButton rbBaoxianNone, @NonNull AppCompatRadioButton rbCarMortgage,
      @NonNull AppCompatRadioButton rbCarNoMortgage, @NonNull AppCompatRadioButton rbCreditNo,
      @NonNull AppCompatRadioButton rbCreditYes, @NonNull AppCompatRadioButton rbFundLess6,
      @NonNull AppCompatRadioButton rbFundMore6, @NonNull AppCompatRadioButton rbFundNone,
      @NonNull AppCompatRadioButton rbHouseMortgage,
      @NonNull AppCompatRadioButton rbHouseNoMortgage,
      @NonNull AppCompatRadioButton rbHouseNone, @NonNull AppCompatRadioButton rbMoney510,
      @NonNull AppCompatRadioButton rbMoneyLess5, @NonNull AppCompatRadioButton rbMoneyMore10,
      @NonNull AppCompatRadioButton rbNoCar, @NonNull AppCompatRadioButton rbShebaoLess6,
      @NonNull AppCompatRadioButton rbShebaoMore6, @NonNull AppCompatRadioButton rbShebaoNone,
      @NonNull LinearLayoutCompat rbZhima1, @NonNull LinearLayoutCompat rbZhima2,
      @NonNull AppCompatRadioButton rbZhima600650,
      @NonNull AppCompatRadioButton rbZhima650700, @NonNull AppCompatRadioButton rbZhimaLess600,
      @NonNull AppCompatRadioButton rbZhimaMore700, @NonNull AppCompatRadioButton rbZhimaNone,
      @NonNull RadioGroup rgAmount, @NonNull RadioGroup rgBaoxian, @NonNull RadioGroup rgCar,
      @NonNull RadioGroup rgCreditcard, @NonNull RadioGroup rgHouse, @NonNull RadioGroup rgHouseFund,
      @NonNull RadioGroup rgShebao) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAgreement = cbAgreement;
    this.rbBaoxianLess1 = rbBaoxianLess1;
    this.rbBaoxianMore1 = rbBaoxianMore1;
    this.rbBaoxianNone = rbBaoxianNone;
    this.rbCarMortgage = rbCarMortgage;
    this.rbCarNoMortgage = rbCarNoMortgage;
    this.rbCreditNo = rbCreditNo;
    this.rbCreditYes = rbCreditYes;
    this.rbFundLess6 = rbFundLess6;
    this.rbFundMore6 = rbFundMore6;
    this.rbFundNone = rbFundNone;
    this.rbHouseMortgage = rbHouseMortgage;
    this.rbHouseNoMortgage = rbHouseNoMortgage;
    this.rbHouseNone = rbHouseNone;
    this.rbMoney510 = rbMoney510;
    this.rbMoneyLess5 = rbMoneyLess5;
    this.rbMoneyMore10 = rbMoneyMore10;
    this.rbNoCar = rbNoCar;
    this.rbShebaoLess6 = rbShebaoLess6;
    this.rbShebaoMore6 = rbShebaoMore6;
    this.rbShebaoNone = rbShebaoNone;
    this.rbZhima1 = rbZhima1;
    this.rbZhima2 = rbZhima2;
    this.rbZhima600650 = rbZhima600650;
    this.rbZhima650700 = rbZhima650700;
    this.rbZhimaLess600 = rbZhimaLess600;
    this.rbZhimaMore700 = rbZhimaMore700;
    this.rbZhimaNone = rbZhimaNone;
    this.rgAmount = rgAmount;
    this.rgBaoxian = rgBaoxian;
    this.rgCar = rgCar;
    this.rgCreditcard = rgCreditcard;
    this.rgHouse = rgHouse;
    this.rgHouseFund = rgHouseFund;
    this.rgShebao = rgShebao;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the inflated layout root itself, never the parent that may have been passed to
    // inflate.
    return rootView;
  }

  @NonNull
  public static FragmentFillInfoStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater cannot build layout params for the root from its
    // layout_ attributes until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillInfoStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated view rather than parent, and
    // bind can cast that view to LinearLayoutCompat. The parent is still passed so it can generate
    // layout params for the root. The view is then added by hand if requested.
    View root = inflater.inflate(R.layout.fragment_fill_info_step3, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, not only on one from inflate. rootView must be a
   * LinearLayoutCompat, or the cast in the final return throws a ClassCastException. That cast
   * runs only after all 36 lookups have succeeded.
   */
  @NonNull
  public static FragmentFillInfoStep3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each search, the lookup stores its id in id. A break therefore leaves id holding the
    // view that was absent, and skips the return.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the descendants of rootView. The lookups run in field-name
      // order, and that order only decides which id is reported when several are missing. For
      // example, if both cb_agreement and rg_shebao are absent, the error names cb_agreement.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.rb_baoxian_less_1;
      AppCompatRadioButton rbBaoxianLess1 = ViewBindings.findChildViewById(rootView, id);
      if (rbBaoxianLess1 == null) {
        break missingId;
      }

      id = R.id.rb_baoxian_more_1;
      AppCompatRadioButton rbBaoxianMore1 = ViewBindings.findChildViewById(rootView, id);
      if (rbBaoxianMore1 == null) {
        break missingId;
      }

      id = R.id.rb_baoxian_none;
      AppCompatRadioButton rbBaoxianNone = ViewBindings.findChildViewById(rootView, id);
      if (rbBaoxianNone == null) {
        break missingId;
      }

      id = R.id.rb_car_mortgage;
      AppCompatRadioButton rbCarMortgage = ViewBindings.findChildViewById(rootView, id);
      if (rbCarMortgage == null) {
        break missingId;
      }

      id = R.id.rb_car_no_mortgage;
      AppCompatRadioButton rbCarNoMortgage = ViewBindings.findChildViewById(rootView, id);
      if (rbCarNoMortgage == null) {
        break missingId;
      }

      id = R.id.rb_credit_no;
      AppCompatRadioButton rbCreditNo = ViewBindings.findChildViewById(rootView, id);
      if (rbCreditNo == null) {
        break missingId;
      }

      id = R.id.rb_credit_yes;
      AppCompatRadioButton rbCreditYes = ViewBindings.findChildViewById(rootView, id);
      if (rbCreditYes == null) {
        break missingId;
      }

      id = R.id.rb_fund_less_6;
      AppCompatRadioButton rbFundLess6 = ViewBindings.findChildViewById(rootView, id);
      if (rbFundLess6 == null) {
        break missingId;
      }

      id = R.id.rb_fund_more_6;
      AppCompatRadioButton rbFundMore6 = ViewBindings.findChildViewById(rootView, id);
      if (rbFundMore6 == null) {
        break missingId;
      }

      id = R.id.rb_fund_none;
      AppCompatRadioButton rbFundNone = ViewBindings.findChildViewById(rootView, id);
      if (rbFundNone == null) {
        break missingId;
      }

      id = R.id.rb_house_mortgage;
      AppCompatRadioButton rbHouseMortgage = ViewBindings.findChildViewById(rootView, id);
      if (rbHouseMortgage == null) {
        break missingId;
      }

      id = R.id.rb_house_no_mortgage;
      AppCompatRadioButton rbHouseNoMortgage = ViewBindings.findChildViewById(rootView, id);
      if (rbHouseNoMortgage == null) {
        break missingId;
      }

      id = R.id.rb_house_none;
      AppCompatRadioButton rbHouseNone = ViewBindings.findChildViewById(rootView, id);
      if (rbHouseNone == null) {
        break missingId;
      }

      id = R.id.rb_money_5_10;
      AppCompatRadioButton rbMoney510 = ViewBindings.findChildViewById(rootView, id);
      if (rbMoney510 == null) {
        break missingId;
      }

      id = R.id.rb_money_less_5;
      AppCompatRadioButton rbMoneyLess5 = ViewBindings.findChildViewById(rootView, id);
      if (rbMoneyLess5 == null) {
        break missingId;
      }

      id = R.id.rb_money_more_10;
      AppCompatRadioButton rbMoneyMore10 = ViewBindings.findChildViewById(rootView, id);
      if (rbMoneyMore10 == null) {
        break missingId;
      }

      id = R.id.rb_no_car;
      AppCompatRadioButton rbNoCar = ViewBindings.findChildViewById(rootView, id);
      if (rbNoCar == null) {
        break missingId;
      }

      id = R.id.rb_shebao_less_6;
      AppCompatRadioButton rbShebaoLess6 = ViewBindings.findChildViewById(rootView, id);
      if (rbShebaoLess6 == null) {
        break missingId;
      }

      id = R.id.rb_shebao_more_6;
      AppCompatRadioButton rbShebaoMore6 = ViewBindings.findChildViewById(rootView, id);
      if (rbShebaoMore6 == null) {
        break missingId;
      }

      id = R.id.rb_shebao_none;
      AppCompatRadioButton rbShebaoNone = ViewBindings.findChildViewById(rootView, id);
      if (rbShebaoNone == null) {
        break missingId;
      }

      id = R.id.rb_zhima_1;
      LinearLayoutCompat rbZhima1 = ViewBindings.findChildViewById(rootView, id);
      if (rbZhima1 == null) {
        break missingId;
      }

      id = R.id.rb_zhima_2;
      LinearLayoutCompat rbZhima2 = ViewBindings.findChildViewById(rootView, id);
      if (rbZhima2 == null) {
        break missingId;
      }

      id = R.id.rb_zhima_600_650;
      AppCompatRadioButton rbZhima600650 = ViewBindings.findChildViewById(rootView, id);
      if (rbZhima600650 == null) {
        break missingId;
      }

      id = R.id.rb_zhima_650_700;
      AppCompatRadioButton rbZhima650700 = ViewBindings.findChildViewById(rootView, id);
      if (rbZhima650700 == null) {
        break missingId;
      }

      id = R.id.rb_zhima_less_600;
      AppCompatRadioButton rbZhimaLess600 = ViewBindings.findChildViewById(rootView, id);
      if (rbZhimaLess600 == null) {
        break missingId;
      }

      id = R.id.rb_zhima_more_700;
      AppCompatRadioButton rbZhimaMore700 = ViewBindings.findChildViewById(rootView, id);
      if (rbZhimaMore700 == null) {
        break missingId;
      }

      id = R.id.rb_zhima_none;
      AppCompatRadioButton rbZhimaNone = ViewBindings.findChildViewById(rootView, id);
      if (rbZhimaNone == null) {
        break missingId;
      }

      id = R.id.rg_amount;
      RadioGroup rgAmount = ViewBindings.findChildViewById(rootView, id);
      if (rgAmount == null) {
        break missingId;
      }

      id = R.id.rg_baoxian;
      RadioGroup rgBaoxian = ViewBindings.findChildViewById(rootView, id);
      if (rgBaoxian == null) {
        break missingId;
      }

      id = R.id.rg_car;
      RadioGroup rgCar = ViewBindings.findChildViewById(rootView, id);
      if (rgCar == null) {
        break missingId;
      }

      id = R.id.rg_creditcard;
      RadioGroup rgCreditcard = ViewBindings.findChildViewById(rootView, id);
      if (rgCreditcard == null) {
        break missingId;
      }

      id = R.id.rg_house;
      RadioGroup rgHouse = ViewBindings.findChildViewById(rootView, id);
      if (rgHouse == null) {
        break missingId;
      }

      id = R.id.rg_house_fund;
      RadioGroup rgHouseFund = ViewBindings.findChildViewById(rootView, id);
      if (rgHouseFund == null) {
        break missingId;
      }

      id = R.id.rg_shebao;
      RadioGroup rgShebao = ViewBindings.findChildViewById(rootView, id);
      if (rgShebao == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so every constructor argument is non-null
      // here.
      return new FragmentFillInfoStep3Binding((LinearLayoutCompat) rootView, btnSubmit, cbAgreement,
          rbBaoxianLess1, rbBaoxianMore1, rbBaoxianNone, rbCarMortgage, rbCarNoMortgage,
          rbCreditNo, rbCreditYes, rbFundLess6, rbFundMore6, rbFundNone, rbHouseMortgage,
          rbHouseNoMortgage, rbHouseNone, rbMoney510, rbMoneyLess5, rbMoneyMore10, rbNoCar,
          rbShebaoLess6, rbShebaoMore6, rbShebaoNone, rbZhima1, rbZhima2, rbZhima600650,
          rbZhima650700, rbZhimaLess600, rbZhimaMore700, rbZhimaNone, rgAmount, rgBaoxian, rgCar,
          rgCreditcard, rgHouse, rgHouseFund, rgShebao);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // is readable. For a missing submit button, the message ends in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. This
    // method has no fallback path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
