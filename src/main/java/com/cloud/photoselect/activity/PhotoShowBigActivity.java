/*
 * Full-screen image pager over a list of paths passed in the Intent, with a counter showing the
 * current index over the total. When operationState is 1, a delete control removes the current
 * page. Once anything has been deleted, going back returns the remaining paths with RESULT_OK.
 * Deleting the last remaining image leaves at once.
 */
package com.cloud.photoselect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cloud.photoselect.R;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/*
 * Class:大图查看，左右滑动切换；operationState 为 1 时可删除，删除过则把剩下的路径返回
 * */
public class PhotoShowBigActivity extends AppCompatActivity {

    public static class IntentKey {
        public static String listPath = "listPath";                 //图片路径（本地路径或网络地址）
        public static String currentPosition = "currentPosition";   //打开时显示第几张
        public static String operationState = "operationState";     //1 可删除
        public static String photoDataSource = "photoDataSource";   //图片来源，1 为 listPath
        public static String isDelete = "isDelete";                 //返回：是否删除过
    }

    /**
     * Working copy of the passed paths; deletions change it, and both the adapter and the counter
     * read it.
     */
    private final ArrayList<String> listPath = new ArrayList<>();
    private ViewPager viewPager;
    private TextView tvNum;
    private PhotoAdapter adapter;
    private boolean isDelete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_photo_show_big);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(android.R.color.black).init();
        ArrayList<String> list = getIntent().getStringArrayListExtra(IntentKey.listPath);
        if (list != null) listPath.addAll(list);
        int position = getIntent().getIntExtra(IntentKey.currentPosition, 0);
        viewPager = findViewById(R.id.viewpager_photo_show_big);
        tvNum = findViewById(R.id.tv_photo_show_big_num);
        LinearLayout llOperation = findViewById(R.id.ll_photo_show_big_operation);
        ImageView ivOperation = findViewById(R.id.iv_photo_show_big_operation);
        findViewById(R.id.id_iv_back).setOnClickListener(v -> onBackPressed());
        // Any value other than 1, including a missing extra, hides the delete control.
        if (1 == getIntent().getIntExtra(IntentKey.operationState, 0)) {
            llOperation.setVisibility(View.VISIBLE);
            ivOperation.setImageResource(R.drawable.ic_delete);
            llOperation.setOnClickListener(v -> deleteCurrent());
        } else {
            llOperation.setVisibility(View.GONE);
        }
        adapter = new PhotoAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNum();
            }
        });
        // An out-of-range position is ignored, and the pager stays on the first page.
        if (position >= 0 && position < listPath.size()) viewPager.setCurrentItem(position, false);
        // The counter is set here for the starting page and afterwards follows onPageSelected.
        showNum();
    }

    private void showNum() {
        // On page 3 of 5 this shows 3/5; an empty list shows nothing.
        tvNum.setText(listPath.isEmpty() ? "" : (viewPager.getCurrentItem() + 1) + "/" + listPath.size());
    }

    //删除当前这张，删完了直接返回
    private void deleteCurrent() {
        // Guards against removing from an empty list, which would throw.
        if (listPath.isEmpty()) return;
        listPath.remove(viewPager.getCurrentItem());
        isDelete = true;
        if (listPath.isEmpty()) {
            // Removing the last path leaves through onBackPressed, so the empty list is still
            // returned with isDelete.
            onBackPressed();
            return;
        }
        adapter.notifyDataSetChanged();
        showNum();
    }

    @Override
    public void onBackPressed() {
        // Without a deletion no result is set, so the caller receives the default cancelled
        // result.
        if (isDelete) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra(IntentKey.listPath, listPath);
            intent.putExtra(IntentKey.isDelete, true);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return listPath.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own ImageView.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Glide loads either a local path or a network address into the page.
            Glide.with(PhotoShowBigActivity.this).load(listPath.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added for this position.
            container.removeView((View) object);
        }

        /**
         * Without POSITION_NONE, the pager would keep its existing pages after
         * notifyDataSetChanged and could still show the deleted image.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // 删除后全部重建
            return POSITION_NONE;
        }
    }
}
