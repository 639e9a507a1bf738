/*
 * Hosts two OrderSubFm pages behind a tab bar and keeps the tabs and the ViewPager2 in step.
 * initView builds the two tab entries and the two sub-fragments in matching order, so index i in
 * customTabEntityList and orderSubFmArrayList refers to the same page. Selecting a tab moves the
 * pager and reloads that page's data; swiping the pager moves the tab highlight. The add button
 * stores a new FolderEntity and reloads the page currently shown.
 */
package com.garmevex.specialalbum.ui.order;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.garmevex.specialalbum.cache.CacheManager;
import com.garmevex.specialalbum.cache.FolderEntity;
import com.garmevex.specialalbum.databinding.OrderFmBinding;
import com.garmevex.specialalbum.ui.base.AbsBaseFm;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OrderFm extends AbsBaseFm {
    OrderFmBinding binding;
    private CommonTabLayout tabLayout;
    private ViewPager2 viewPager;
    List<CustomTabEntity> customTabEntityList = new ArrayList<>();
    ArrayList<OrderSubFm> orderSubFmArrayList = new ArrayList<>();
    /**
     * Index of the last tab reported by onTabSelect.
     */
    Integer selectIndex = 0;

    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = OrderFmBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        binding.addBtn.setOnClickListener(view -> {
            FolderEntity folderEntity = new FolderEntity();
            // The shown page is re-queried right after the insert so the new entry appears;
            // viewPager.getCurrentItem() picks the matching sub-fragment.
            CacheManager.insert(folderEntity);
            orderSubFmArrayList.get(viewPager.getCurrentItem()).getOrderData();
        });
        String[] titles = {"照片", "视频"};
        // Both loops run to 2 to match the two titles; getItemCount uses
        // customTabEntityList.size(), so the two lists must stay the same length or createFragment
        // would index past orderSubFmArrayList.
        for (int i = 0; i < 2; i++) {
            int finalI = i;
            customTabEntityList.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titles[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    // Returning 0 supplies no icon resource id for either tab state.
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        for (int i = 0; i < 2; i++) {
            // Page index 0 or 1 is passed as the sub-fragment's type argument.
            OrderSubFm subFm = OrderSubFm.SubObject.newInstance(String.valueOf(i));
            orderSubFmArrayList.add(subFm);
        }
        // 初始化Tablayout
        tabLayout.setTabData((ArrayList<CustomTabEntity>) customTabEntityList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectIndex = position;
                // Smooth-scrolls the pager, then asks the sub-fragment to reload; getOrderData
                // does nothing until that fragment's ViewModel exists.
                viewPager.setCurrentItem(position, true);
                OrderSubFm orderSubFm = orderSubFmArrayList.get(position);
                orderSubFm.getOrderData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Hands back the instances built in initView, so calls made through
                // orderSubFmArrayList reach the fragments the adapter was given.
                return orderSubFmArrayList.get(position);
            }

            @Override
            public int getItemCount() {
                return customTabEntityList.size();
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Moves the tab highlight to the page reached by swiping.
                tabLayout.setCurrentTab(position);
            }
        });
    }

    @Override
    public void initData() {

    }
}
