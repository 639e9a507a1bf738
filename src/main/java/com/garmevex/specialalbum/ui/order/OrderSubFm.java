/*
 * Shows one list of order data loaded through OrderSubVM. initViewModel subscribes the adapter to
 * the ViewModel's LiveData, so getOrderData only asks the ViewModel to load and the result reaches
 * the list through that observer. Pull-to-refresh, load-more and initData all run the same reload.
 */
package com.garmevex.specialalbum.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.OrderSubFmBinding;
import com.garmevex.specialalbum.ui.base.AbsBaseFm;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class OrderSubFm extends AbsBaseFm {
    OrderSubFmBinding binding;
    OrderSubVM viewModel;
    OrderSubListAp listAp = new OrderSubListAp();


    /**
     * Type value sent to the ViewModel with each load.
     */
    private String fileType = "0";

    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = OrderSubFmBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initViewModel() {
        // Scoped to this fragment, so each sub-page gets its own ViewModel and its own list.
        viewModel = new ViewModelProvider(this).get(OrderSubVM.class);
        viewModel.getListData().observe(this, listAp::setNewInstance);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvListView.setLayoutManager(linearLayoutManager);
        binding.rvListView.setAdapter(listAp);
        listAp.setEmptyView(R.layout.view_no_data);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes at once rather than when data arrives; the new rows come
                // later through the LiveData observer.
                binding.refreshLayout.finishRefresh();
                getOrderData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reloads the whole list the same way refresh does, with no paging
                // offset.
                binding.refreshLayout.finishLoadMore();
                getOrderData();
            }
        });

    }


    @Override
    public void initData() {
        getOrderData();
    }

    public void getOrderData() {
        // OrderFm can call this from a tab tap before this fragment has been created; the null
        // check turns that call into a no-op.
        if (viewModel != null) {
            viewModel.getMListData(fileType,getActivity().getSupportFragmentManager());
        }
    }


    public static class SubObject {
        public static final String File_TYPE = "File_TYPE";

        /**
         * Stores type under File_TYPE in the arguments Bundle, which Android keeps across fragment
         * recreation.
         */
        public static OrderSubFm newInstance(String type) {
            OrderSubFm subFm = new OrderSubFm();
            // save it as arguments
            Bundle args = new Bundle();
            args.putString(File_TYPE, type);
            subFm.setArguments(args);
            return subFm;
        }
    }

}
