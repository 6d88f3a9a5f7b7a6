/*
 * Lets the user browse images, or images and videos, grouped by directory, pick several and return
 * them. onCreate reads the limit and media kind from the Intent and starts initData. initData
 * scans media on an io thread through MediaUtil and, on the main thread, shows the first directory
 * from MediaUtil's shared listDir and mapMedia. Selection state is kept in three structures keyed
 * by path and ordered by pick. The adapter reads them to draw order numbers, and selectFinish puts
 * the picked MediaData list into the result.
 */
package com.cloud.photoselect.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.cloud.photoselect.R;
import com.cloud.photoselect.custom.LoadingDialog;
import com.cloud.photoselect.custom.SelectDirDialog;
import com.cloud.photoselect.entity.DirData;
import com.cloud.photoselect.entity.MediaData;
import com.cloud.photoselect.util.MediaUtil;
import com.cloud.photoselect.util.OpenFileUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/*
 * Class:图片（视频）列表，多选后把选中的 MediaData 放在 "listMedia" 里返回
 * */
public class PhotoListActivity extends AppCompatActivity {

    //Activity requestCode 与 resultCode
    public static int SELECT_PHOTO = 110;

    /**
     * Items of the directory now shown. The adapter reads this list, and showDir replaces its
     * contents.
     */
    private final List<MediaData> listMedia = new ArrayList<>();//当前目录的数据
    private MyAdapter adapter;

    private GridView gvList;
    private TextView tvEmpty;
    private RelativeLayout rlTitleBar;
    private LinearLayout llDirName;
    private TextView tvDirName;
    private ImageView ivDirNameDown;
    private View viewMasking;
    private Button btnAccomplish;

    //标记选择，key 为路径；list_checked 记录选择顺序
    private final Map<String, Boolean> map_checked = new HashMap<>();
    /**
     * Paths in the order they were checked; a path's index plus one is the number shown on its
     * tile.
     */
    private final ArrayList<String> list_checked = new ArrayList<>();
    /**
     * MediaData in the same order as list_checked; selectFinish returns this list.
     */
    private final ArrayList<MediaData> listMediaChecked = new ArrayList<>();
    //选择数量限制，-1 为不限制
    int totalNum = -1;

    private SelectDirDialog selectDirDialog;
    Context mContext;
    LoadingDialog loadingDialog;

    /**
     * Holds the scan subscription so onDestroy can dispose of it before its callbacks reach a
     * destroyed Activity.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_photo_list);
        mContext = this;
        gvList = findViewById(R.id.gv_photo_list);
        rlTitleBar = findViewById(R.id.rl_photo_list_titleBar);
        llDirName = findViewById(R.id.ll_photo_list_dir);
        tvDirName = findViewById(R.id.tv_photo_list_dir);
        ivDirNameDown = findViewById(R.id.iv_photo_list_dir);
        viewMasking = findViewById(R.id.view_photo_masking);
        tvEmpty = findViewById(R.id.tv_photo_empty);
        btnAccomplish = findViewById(R.id.btn_photo_list_accomplish);
        adapter = new MyAdapter();
        gvList.setAdapter(adapter);
        // -1 when the caller passes no limit, which the selection code treats as unlimited.
        totalNum = getIntent().getIntExtra(MediaUtil.IntentKey.totalNum, -1);
        boolean isShowPhoto = getIntent().getBooleanExtra(MediaUtil.IntentKey.isShowPhoto, false);
        btnAccomplish.setOnClickListener(v -> selectFinish());
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_StatusBar).init();
        // When isShowPhoto is true, the scan is limited to photos; otherwise photos and videos are
        // both listed.
        initData(isShowPhoto ? MediaUtil.TYPE_PHOTO : MediaUtil.TYPE_PHOTO_VIDEO);
    }

    //在子线程扫描媒体，完成后显示第一个目录（全部）
    private void initData(int mediaType) {
        // onStart is called when subscribe runs in initData, on the main thread before the scan
        // begins, so the dialog can be shown there.
        DisposableObserver<Integer> observer = new DisposableObserver<Integer>() {
            @Override
            protected void onStart() {
                super.onStart();
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(mContext, R.style.loadingDialog);
                }
                loadingDialog.show();
            }

            @Override
            public void onNext(Integer value) {
                // Results come from MediaUtil's shared fields; the emitted value only signals that
                // the scan finished.
                List<DirData> listDir = MediaUtil.getInstance().listDir;
                if (listDir.size() > 0) {
                    showDir(listDir.get(0));
                    // With a single directory, the arrow is hidden and no click listener is
                    // attached, so tapping the name does not open the picker.
                    ivDirNameDown.setVisibility(listDir.size() == 1 ? View.GONE : View.VISIBLE);
                    if (listDir.size() > 1) llDirName.setOnClickListener(v -> showDirDialog());
                } else {
                    llDirName.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the stream without onComplete, so the dialog is dismissed here as
                // well.
                loadingDialog.dismiss();
                tvEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }
        };
        // The scan runs on Schedulers.io, and its callbacks are delivered on the main thread.
        Observable.<Integer>create(emitter -> {
            MediaUtil.getInstance().setSearchMediaType(mediaType);
            MediaUtil.getInstance().getMedia(mContext);//耗时
            emitter.onNext(1);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        mCompositeDisposable.add(observer);
    }

    private void showDir(DirData dirData) {
        // The list is cleared first, so a directory missing from mapMedia shows as empty.
        listMedia.clear();
        List<MediaData> list = MediaUtil.getInstance().mapMedia.get(dirData.getDirName());
        if (list != null) listMedia.addAll(list);
        adapter.notifyDataSetChanged();
        // Scrolls back to the first tile when switching directories.
        gvList.setSelection(0);
        // The count is appended unless it is the string 0; directory X with 12 items shows as
        // X(12).
        tvDirName.setText("0".equals(dirData.getDirMediaNum()) ? dirData.getDirName() : dirData.getDirName() + "(" + dirData.getDirMediaNum() + ")");
        tvEmpty.setVisibility(listMedia.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showDirDialog() {
        // The dialog is built once and reused, so it lists the directories present when it was
        // first opened.
        if (selectDirDialog == null) {
            selectDirDialog = new SelectDirDialog((Activity) mContext);
            selectDirDialog.setShowIcon(true);
            selectDirDialog.setData(MediaUtil.getInstance().listDir);
            // The masking view is hidden again whenever the dialog closes, however it is closed.
            selectDirDialog.setOnDismissListener(() -> viewMasking.setVisibility(View.GONE));
            selectDirDialog.lv.setOnItemClickListener((parent, view, position, id) -> {
                selectDirDialog.dismiss();
                showDir((DirData) parent.getItemAtPosition(position));
            });
        }
        selectDirDialog.showViewBottom(rlTitleBar);
        viewMasking.setVisibility(View.VISIBLE);
    }

    //点击勾选：数量为 1 时直接返回；到上限后只能取消
    private void onCheck(MediaData mediaData) {
        String path = mediaData.getMediaPath();
        // A path that is missing from the map counts as unchecked.
        boolean checked = Boolean.TRUE.equals(map_checked.get(path));
        // Single-pick mode: the tapped item is returned at once without updating map_checked.
        if (1 == totalNum) {
            list_checked.add(path);
            listMediaChecked.add(mediaData);
            selectFinish();
            return;
        }
        // At the limit, a new check is ignored but unchecking still works. With totalNum at -1 the
        // size can never equal it, so there is no limit.
        if (!checked && list_checked.size() == totalNum) return;
        map_checked.put(path, !checked);
        if (!checked) {
            list_checked.add(path);
            listMediaChecked.add(mediaData);
        } else {
            // Removing a path renumbers the later picks; removing the first of three makes the
            // other two show 1 and 2.
            list_checked.remove(path);
            listMediaChecked.remove(mediaData);
        }
        btnAccomplish.setVisibility(list_checked.size() > 0 ? View.VISIBLE : View.GONE);
        // With a limit of 9 and 3 picks the button shows 完成(3/9); without a limit it shows 完成(3).
        btnAccomplish.setText(totalNum > 0 ? "完成(" + list_checked.size() + "/" + totalNum + ")" : "完成(" + list_checked.size() + ")");
        // The whole grid is refreshed because unchecking one tile changes the numbers on other
        // tiles.
        adapter.notifyDataSetChanged();
    }

    //点击图片：大图查看当前目录的图片；视频用其他应用打开
    private void onPreview(MediaData mediaData) {
        if (mediaData.isVideo()) {
            // Videos are handed to OpenFileUtil instead of the image viewer.
            OpenFileUtil.getInstance().openFile(mContext, mediaData.getMediaPath());
            return;
        }
        ArrayList<String> listPath = new ArrayList<>();
        int position = 0;
        // Only photos of the current directory go to the viewer, so the start position counts
        // photos only. A tapped photo preceded by two videos and one photo opens at index 1.
        for (MediaData item : listMedia) {
            if (item.isVideo()) continue;
            // Matched by reference, since the tapped item is the same object held in listMedia.
            if (item == mediaData) position = listPath.size();
            listPath.add(item.getMediaPath());
        }
        Intent intent = new Intent(mContext, PhotoShowBigActivity.class);
        intent.putStringArrayListExtra(PhotoShowBigActivity.IntentKey.listPath, listPath);
        intent.putExtra(PhotoShowBigActivity.IntentKey.currentPosition, position);
        intent.putExtra(PhotoShowBigActivity.IntentKey.photoDataSource, 1);
        // Started without operationState, so the viewer hides its delete control, and no result is
        // read back here.
        startActivity(intent);
    }

    /**
     * Grid adapter over listMedia; each tile reads the selection structures to show its checked
     * state and order number.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listMedia.size();
        }

        @Override
        public Object getItem(int i) {
            return listMedia.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_photo_list, viewGroup, false);
            }
            // 正方形格子
            int size = gvList.getColumnWidth();
            // The height is set to the column width to make square tiles. Before the grid has
            // measured its columns the width is 0, and the inflated height is kept.
            if (size > 0) convertView.getLayoutParams().height = size;
            ImageView ivPhoto = convertView.findViewById(R.id.iv_item_photo);
            TextView tvVideo = convertView.findViewById(R.id.tv_item_photo_video);
            TextView tvChecked = convertView.findViewById(R.id.tv_item_photo_checked);
            final MediaData mediaData = listMedia.get(i);
            String path = mediaData.getMediaPath();
            // Glide loads the thumbnail from the media path, cropped to fill the tile.
            Glide.with(mContext).load(path).centerCrop().into(ivPhoto);
            tvVideo.setVisibility(mediaData.isVideo() ? View.VISIBLE : View.GONE);
            boolean checked = Boolean.TRUE.equals(map_checked.get(path));
            tvChecked.setSelected(checked);
            // 数字是选择的顺序
            tvChecked.setText(checked ? String.valueOf(list_checked.indexOf(path) + 1) : "");
            // Listeners are set again on every bind, because a recycled view would otherwise act
            // on the item it showed before.
            convertView.findViewById(R.id.fl_item_photo_checked).setOnClickListener(v -> onCheck(mediaData));
            ivPhoto.setOnClickListener(v -> onPreview(mediaData));
            return convertView;
        }
    }

    public void onFinishActivity(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes of the scan subscription so its main-thread callbacks no longer run.
        mCompositeDisposable.clear();
        // Dismisses the loading dialog so it is not left attached to the finishing Activity's
        // window.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    private void selectFinish() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("listMedia", listMediaChecked);
        // 以 SELECT_PHOTO 作为 resultCode 返回，选中的按选择顺序
        setResult(SELECT_PHOTO, intent);
        finish();
    }
}
