/*
 * Result screen for the last step: it shows the default product's top quota, its term and its
 * repayment wording, both chosen by rate type. The home button closes the host activity.
 */
package com.xxx.ysyp.module.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.xxx.ysyp.databinding.FragmentFillInfoStep4Binding;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.ui.LoadingFragment;
import com.xxx.ysyp.util.ProductManager;

public class FillInfoStep4Fragment extends LoadingFragment {

    private FragmentFillInfoStep4Binding binding;
    private FillInfoViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFillInfoStep4Binding.inflate(getLayoutInflater(),container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(FillInfoViewModel.class);
        binding.btnHome.setOnClickListener(v -> {
            requireActivity().finish();
        });
        // With no default product, the three text views keep whatever the layout sets.
        Product product = ProductManager.getDefault();
        if(product!=null){
            binding.tvHighestQuota.setText("¥"+product.getHighlight());
            // Rate type "M" appends the month unit and any other value appends the day unit; for
            // example, terms 12 with "M" shows "12月".
            binding.tvTerms.setText(product.getTerms()+(product.getRateType().equals("M")?"月":"日"));
            if(product.getRateType().equals("M")){
                binding.tvRateType.setText("次月可还，按月计息");
            }else{
                binding.tvRateType.setText("次日可还，按日计息");
            }
        }
    }
}
