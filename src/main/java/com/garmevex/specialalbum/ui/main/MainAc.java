/*
 * Hosts the four main tabs in a ViewPager2 with swiping turned off, so the bottom bar's four
 * layouts are the only way to switch pages, each through setCurrentPage. It also listens to
 * MyObservable: a Pay_State message stacks an OrderFm over the whole content view, and
 * Cancel_Account returns to the first tab.
 */
package com.garmevex.specialalbum.ui.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garmevex.specialalbum.databinding.MainAcBinding;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.ui.image.ImageFm;
import com.garmevex.specialalbum.ui.mine.MineFm;
import com.garmevex.specialalbum.ui.notes.NotesFm;
import com.garmevex.specialalbum.ui.order.OrderFm;
import com.garmevex.specialalbum.ui.video.VideoFm;
import com.garmevex.specialalbum.util.MyObservable;

import java.util.Observable;
import java.util.Observer;

public class MainAc extends AbsBaseAc implements Observer {
    MainAcBinding binding;


    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = MainAcBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewModel() {

    }
    @Override
    public void initView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.viewPage.setAdapter(myPageAdapter);
        // With swiping off, page changes come only from setCurrentPage, which keeps the bottom bar
        // selection in step with the page.
        binding.viewPage.setUserInputEnabled(false);
        binding.mainImageLayout.setOnClickListener(view -> {
            setCurrentPage(0,false);
        });
        binding.mainVideoLayout.setOnClickListener(view -> {
            setCurrentPage(1,false);

        });
        binding.mainNotesLayout.setOnClickListener(view -> {
            setCurrentPage(2,false);
        });
        binding.mainMineLayout.setOnClickListener(view -> {
            setCurrentPage(3,false);
        });
        // isFirst forces this first call through: the pager already reports item 0, so without it
        // child 0 of the bottom bar would not be marked selected.
        setCurrentPage(0,true);
        if (this instanceof Observer) {
            MyObservable.getInstance().addObserver(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The four fragments are created once with the activity, and createFragment hands back those
     * same instances; their order fixes the page indexes 0 to 3 used by the bottom bar.
     */
    private FragmentStateAdapter myPageAdapter = new FragmentStateAdapter(MainAc.this) {
        Fragment[] pages = new Fragment[]{
                new ImageFm(),
                new VideoFm(),
                new NotesFm(),
                new MineFm()};

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return pages[position];
        }

        @Override
        public int getItemCount() {
            return pages.length;
        }
    };

    //切换首页界面，刷新列表
    private void setCurrentPage(int pager,Boolean isFirst) {
        int currentItemIndex=binding.viewPage.getCurrentItem();
        // A tap on the tab already shown does nothing; for example, on page 2, tapping the notes
        // layout (2) with isFirst false skips the block.
        if(currentItemIndex!=pager||isFirst){
            for (int i = 0; i < binding.llBottom.getChildCount(); i++) {
                // Selection is matched by child position, so the children of llBottom must be in
                // the same order as the pages.
                binding.llBottom.getChildAt(i).setSelected(i==pager);
            }
            binding.viewPage.setCurrentItem(pager,false);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Pay_State shows the order page and account cancellation returns to the first tab; other
        // messages are ignored here.
        if (!TextUtils.isEmpty(arg.toString())&&arg.toString().equals(MyObservable.Pay_State)){
            pushOrderPage();
        }else if (!TextUtils.isEmpty(arg.toString())&&arg.toString().equals(MyObservable.Cancel_Account)){
            //回到首页
            setCurrentPage(0,false);

        }

    }

    // MainAc may still be stopped when it hears Pay_State, so the commit allows state loss.
    private void pushOrderPage() {
        // Putting the fragment on the back stack lets Back remove it and show the tabs again.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OrderFm())
                .addToBackStack(null).commitAllowingStateLoss();
    }

}
