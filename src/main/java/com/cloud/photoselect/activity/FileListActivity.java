/*
 * Loads document files on a background thread through the MediaUtil singleton and lists the files
 * of the first directory it reports. The user can switch directory, narrow the list by file-name
 * text and by a document category, and mark files up to a limit. initData fills listMediaAll from
 * MediaUtil's directory map. search and fileTypeFilter rebuild listMedia, which MyAdapter renders.
 * Row clicks keep map_checked, list_checked and listMediaChecked in step, and selectFinish returns
 * listMediaChecked to the caller as a parcelable list. onCreate wires the listeners and the
 * adapter before initData runs, and onDestroy clears the loading subscription.
 */
package com.cloud.photoselect.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.photoselect.R;
import com.cloud.photoselect.custom.FlowRadioGroup;
import com.cloud.photoselect.custom.LoadingDialog;
import com.cloud.photoselect.custom.SelectDirDialog;
import com.cloud.photoselect.entity.DirData;
import com.cloud.photoselect.entity.MediaData;
import com.cloud.photoselect.util.MediaUtil;
import com.cloud.photoselect.util.OpenFileUtil;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Class:文件列表
 * */
public class FileListActivity extends AppCompatActivity {

    //Activity resultCode
    public static int SELECT_FILE = 111;

    /**
     * Only this list is read by MyAdapter, so every change to it must be followed by
     * adapter.notifyDataSetChanged.
     */
    private List<MediaData> listMedia = new ArrayList<>();//数据源，关键词搜索得到的数据
    /**
     * search always filters from this list, so clearing text and category restores the full
     * directory contents.
     */
    private List<MediaData> listMediaAll = new ArrayList<>();//全部的数据，每切换一个目录，便会根据这个清空集合
    private MyAdapter adapter;

    private ListView lv_list;
    private TextView tvEmpty;
    //title_bar
    private RelativeLayout rlTitleBar;
    //切换目录
    private LinearLayout llDirName;
    private TextView tvDirName;
    private ImageView ivDirNameDown;
    private EditText etSearch;
    private View viewMasking;
    private Button btnAccomplish;
    private FlowRadioGroup frgFileType;//文件类型单选按钮

    //标记选择
    private Map<String, Boolean> map_checked = new HashMap<>();
    /**
     * Holds the selected paths in the order they were picked; a row's badge number is its index
     * here plus one. map_checked gives the quick on/off lookup for the same paths.
     */
    private ArrayList<String> list_checked = new ArrayList<>();
    //该参数接收 选择文件的数量限制，-1为不限制数量
    int totalNum = 0;

    private SelectDirDialog selectDirDialog;
    Context mContext;
    LoadingDialog loadingDialog;

    /**
     * Category code: empty means no category filter, and "1" to "5" are the cases handled in
     * fileTypeFilter.
     */
    String fileType = "";//标记选择全部
    /**
     * These MIME strings are matched with exact, case-sensitive equals in fileTypeFilter, so a
     * file reported with any other MIME string never passes a category filter.
     */
    String mimeType_doc = "application/msword";
    String mimeType_docx = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    String mimeType_xls = "application/vnd.ms-excel";
    String mimeType_xlsx = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    String mimeType_ppt = "application/vnd.ms-powerpoint";
    String mimeType_pptx = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    String mimeType_pdf = "application/pdf";
    String mimeType_txt = "text/plain";

    /**
     * Holds the loading observer so onDestroy can dispose it and no callback touches views after
     * the Activity is gone.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_file_list);
        mContext = this;
        lv_list = findViewById(R.id.lv_file_list);
        rlTitleBar = findViewById(R.id.rl_file_list_titleBar);
        llDirName = findViewById(R.id.ll_file_list_dir);
        tvDirName = findViewById(R.id.tv_file_list_dir);
        ivDirNameDown = findViewById(R.id.iv_file_list_dir);
        viewMasking = findViewById(R.id.view_file_masking);
        tvEmpty = findViewById(R.id.tv_file_empty);
        btnAccomplish = findViewById(R.id.btn_file_list_accomplish);
        etSearch = findViewById(R.id.et_file_list_search);
        frgFileType = findViewById(R.id.frg_file_list_fileType);
        // Every edit reruns the search with the raw text, spaces included, while a category change
        // searches with trimmed text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                search(name);
            }
        });
        // The order of these labels fixes the RadioButton ids 0 to 5, and the same strings are
        // matched in the checked-change switch below.
        String[] typeName = {"全部", "word", "excel", "ppt", "pdf", "txt"};
        // 动态加载RadioButton
        for (int i = 0; i < typeName.length; i++) {
            RadioButton rb = new RadioButton(mContext);
            // The id equals the loop index, so the checked-change listener can use checkedId
            // directly as the child index in getChildAt.
            rb.setId(i);//设置RadioButton的id，下面需要用到
            rb.setText(typeName[i]);
            rb.setTextColor(getResources().getColorStateList(R.color.file_type));
            rb.setTextSize(13);
            // dip2px scales by screen density, for example 50dp at density 3.0 gives 150px wide
            // and 30dp gives 90px high.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dip2px(mContext, 50), dip2px(mContext, 30));
            params.rightMargin = dip2px(mContext, 5);
            params.topMargin = dip2px(mContext, 5);
            rb.setLayoutParams(params);
            rb.setGravity(Gravity.CENTER);
            rb.setButtonDrawable(null);
            rb.setBackgroundResource(R.drawable.rb_bg_select);
            frgFileType.addView(rb);
        }
        //默认选择第一个
        frgFileType.check(frgFileType.getChildAt(0).getId());
        // The listener is attached after the default check above, so that first check does not run
        // a search on the still-empty list.
        frgFileType.setOnCheckedChangeListener((group, checkedId) -> {
            String name = ((RadioButton) frgFileType.getChildAt(checkedId)).getText().toString();
            switch (name) {
                case "全部":
                    fileType = "";
                    break;
                case "word":
                    fileType = "1";
                    break;
                case "excel":
                    fileType = "2";
                    break;
                case "ppt":
                    fileType = "3";
                    break;
                case "pdf":
                    fileType = "4";
                    break;
                case "txt":
                    fileType = "5";
                    break;
            }
            // Re-searching with the current text keeps the name filter and the new category filter
            // combined.
            String name_search = etSearch.getText().toString().trim();
            search(name_search);
        });
        adapter = new MyAdapter();
        lv_list.setAdapter(adapter);
        // 媒体选择总数
        totalNum = getIntent().getIntExtra(MediaUtil.IntentKey.totalNum, -1);
        Log.i("ldd", "====totalNum=" + totalNum);
        btnAccomplish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFinish();
            }
        });
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_StatusBar).init();
        // Called last because its onNext notifies the adapter and touches the views set up above.
        initData();
    }

    /**
     * Rebuilds listMedia from listMediaAll, keeping items whose name contains the text and whose
     * MIME type fits fileType. For example, text "report" with fileType "4" keeps only files named
     * with "report" whose type is application/pdf.
     */
    private void search(String text) {
        listMedia.clear();
        for (MediaData item : listMediaAll) {
            if (!TextUtils.isEmpty(text)) {
                // contains is case-sensitive, so "Report" does not match the text "report".
                if (item.getFileName().contains(text)) {
                    if (TextUtils.isEmpty(fileType)) {
                        listMedia.add(item);
                    } else {
                        fileTypeFilter(item);
                    }
                }
            } else {
                if (TextUtils.isEmpty(fileType)) {
                    // The whole list is copied once and the loop is left; without the break it
                    // would be copied again for every item.
                    listMedia.addAll(listMediaAll);
                    break;
                } else {
                    fileTypeFilter(item);
                }
            }
        }
        // The empty label follows the filtered result, not the directory's own file count.
        if (listMedia.size() > 0) {
            tvEmpty.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        // Jumps back to the first row so a shorter result is not shown scrolled past its end.
        lv_list.setSelection(0);
    }

    /**
     * Appends the item to listMedia only when its MIME type belongs to the current category.
     * Callers never pass an empty fileType here, and an unknown code adds nothing.
     */
    private void fileTypeFilter(MediaData item) {
        switch (fileType) {
            case "1":
                if (item.getFileMimeType().equals(mimeType_doc) || item.getFileMimeType().equals(mimeType_docx)) {
                    listMedia.add(item);
                }
                break;
            case "2":
                if (item.getFileMimeType().equals(mimeType_xls) || item.getFileMimeType().equals(mimeType_xlsx)) {
                    listMedia.add(item);
                }
                break;
            case "3":
                if (item.getFileMimeType().equals(mimeType_ppt) || item.getFileMimeType().equals(mimeType_pptx)) {
                    listMedia.add(item);
                }
                break;
            case "4":
                if (item.getFileMimeType().equals(mimeType_pdf)) {
                    listMedia.add(item);
                }
                break;
            case "5":
                if (item.getFileMimeType().equals(mimeType_txt)) {
                    listMedia.add(item);
                }
                break;
        }
    }

    //获取媒体资源
    private void initData() {
        // The subscribe body runs on the io scheduler chosen below, so the slow media scan stays
        // off the main thread.
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    // The search type is set before the scan; getMedia then fills listDir and
                    // mapMedia, which onNext reads.
                    MediaUtil.getInstance().setSearchMediaType(MediaUtil.TYPE_FILE);
                    MediaUtil.getInstance().getMedia(mContext);//耗时
                    emitter.onNext(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    // After onError the create emitter is terminated, so the onComplete that
                    // follows is ignored.
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
        DisposableObserver<Integer> disposableObserver = new DisposableObserver<Integer>() {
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
                // When no directory was found, the directory bar and the list are hidden and only
                // the empty label is shown.
                if (MediaUtil.getInstance().listDir.size() > 0) {
                    llDirName.setVisibility(View.VISIBLE);
                    lv_list.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                    // The first directory's files are looked up in mapMedia by its name and become
                    // both the full list and the shown list.
                    listMediaAll.addAll(MediaUtil.getInstance().mapMedia.get(MediaUtil.getInstance().listDir.get(0).getDirName()));
                    listMedia.addAll(listMediaAll);
                    adapter.notifyDataSetChanged();
                    DirData dirData = MediaUtil.getInstance().listDir.get(0);
                    // The title joins the name with its count, for example "Download" with "12"
                    // gives "Download(12)", while a count of "0" adds nothing.
                    tvDirName.setText(dirData.getDirName() + getDirContentNum(dirData.getDirMediaNum()));
                    if ("0".equals(dirData.getDirMediaNum())) {
                        tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvEmpty.setVisibility(View.GONE);
                    }
                    // With a single directory there is nothing to switch to, so the arrow is
                    // hidden and no click listener is set.
                    if (MediaUtil.getInstance().listDir.size() == 1) {
                        ivDirNameDown.setVisibility(View.GONE);
                    } else {
                        ivDirNameDown.setVisibility(View.VISIBLE);
                        llDirName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog is built and filled with listDir only on the first
                                // open; later opens reuse it with the same data.
                                if (selectDirDialog == null) {
                                    selectDirDialog = new SelectDirDialog((Activity) mContext);
                                    selectDirDialog.setShowIcon(false);
                                    selectDirDialog.setData(MediaUtil.getInstance().listDir);
                                    selectDirDialog.showViewBottom(rlTitleBar);
                                    viewMasking.setVisibility(View.VISIBLE);
                                } else {
                                    selectDirDialog.showViewBottom(rlTitleBar);
                                    viewMasking.setVisibility(View.VISIBLE);
                                }
                                // The masking view shown with the dialog is hidden again however
                                // the dialog is closed.
                                selectDirDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        viewMasking.setVisibility(View.GONE);
                                    }
                                });
                                selectDirDialog.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        DirData dirData = (DirData) parent.getItemAtPosition(position);
                                        // Both lists are cleared before refilling, so files from
                                        // the previous directory never remain.
                                        listMediaAll.clear();
                                        listMedia.clear();
                                        listMediaAll.addAll(MediaUtil.getInstance().mapMedia.get(dirData.getDirName()));
                                        listMedia.addAll(listMediaAll);
                                        adapter.notifyDataSetChanged();
                                        selectDirDialog.dismiss();
                                        tvDirName.setText(dirData.getDirName() + getDirContentNum(dirData.getDirMediaNum()));
                                        if ("0".equals(dirData.getDirMediaNum())) {
                                            tvEmpty.setVisibility(View.VISIBLE);
                                        } else {
                                            tvEmpty.setVisibility(View.GONE);
                                        }
                                        // Clearing the text runs search with empty text. Checking
                                        // the first button runs search again if another category
                                        // was selected. Together they reset both filters for the
                                        // new directory.
                                        etSearch.setText("");
                                        frgFileType.check(frgFileType.getChildAt(0).getId());
                                    }
                                });
                            }
                        });
                    }
                } else {
                    llDirName.setVisibility(View.GONE);
                    lv_list.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                // The dialog is closed here and again in onComplete; onError closes it when the
                // scan fails.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }
        };
        // Work runs on the io thread and every observer callback runs on the main thread, where
        // views can be changed.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(disposableObserver);
        // Adding the observer lets onDestroy dispose it even while the scan is still running.
        mCompositeDisposable.add(disposableObserver);
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel, for example 5dp at density 1.5
        // gives 7.5 + 0.5, which becomes 8.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes the loading observer, so its callbacks no longer reach this Activity's
        // views.
        mCompositeDisposable.clear();
    }

    /**
     * Turns a directory's count string into the title suffix: "0" gives an empty string and "7"
     * gives "(7)".
     */
    private String getDirContentNum(String str) {
        if (str.equals("0")) {
            return "";
        } else {
            return "(" + str + ")";
        }

    }

    /**
     * Renders listMedia rows and owns the click handling that changes the selection state shared
     * with the Activity.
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
            // The position doubles as the item id, so ids change whenever the filter changes.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A new row is inflated only when there is no view to recycle; otherwise the holder
            // stored in its tag is reused.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_file_list, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final MediaData mediaData = listMedia.get(i);
            final String path = mediaData.getMediaPath();
            if (!TextUtils.isEmpty(mediaData.getFileName()) && mediaData.getFileName().contains(".")) {
                // The suffix is taken after the last dot, so "a.tar.docx" gives "docx". Matching
                // is case-sensitive, so "DOC" falls to the unknown icon.
                String suffix = mediaData.getFileName().substring(mediaData.getFileName().lastIndexOf(".") + 1);
                // Recycled rows keep the old text and size, so both are reset before the switch
                // sets them per type.
                holder.tv_suffix.setText("");
                holder.tv_suffix.setTextSize(17);
                switch (suffix) {
                    case "doc":
                    case "docx":
                        holder.ivIcon.setImageResource(R.drawable.ic_file_word);
                        holder.tv_suffix.setText("W");
                        break;
                    case "xls":
                    case "xlsx":
                        holder.ivIcon.setImageResource(R.drawable.ic_file_excel);
                        holder.tv_suffix.setText("X");
                        break;
                    case "ppt":
                    case "pptx":
                        holder.ivIcon.setImageResource(R.drawable.ic_file_ppt);
                        holder.tv_suffix.setText("P");
                        break;
                    case "pdf":
                        holder.ivIcon.setImageResource(R.drawable.ic_file_pdf);
                        holder.tv_suffix.setText("PDF");
                        holder.tv_suffix.setTextSize(14);
                        break;
                    case "txt":
                        holder.ivIcon.setImageResource(R.drawable.ic_file_txt);
                        break;
                    default:
                        holder.ivIcon.setImageResource(R.drawable.ic_file_unknown);
                        break;
                }
            } else {
                holder.ivIcon.setImageResource(R.drawable.ic_file_unknown);
                holder.tv_suffix.setText("");
                holder.tv_suffix.setTextSize(17);
            }
            holder.tv_name.setText(mediaData.getFileName());
            holder.tv_size.setText(mediaData.getFileSizeText());
            holder.tv_date.setText(mediaData.getFileDate());
            // A path missing from map_checked counts as unselected.
            holder.tv_checked.setSelected(map_checked.get(path) != null ? map_checked.get(path) : false);
            if (map_checked.get(path) == null || !map_checked.get(path)) {
                holder.tv_checked.setText("");
            } else {
                // A selected row shows its pick order, for example the third picked file shows
                // "3". Unmarking an earlier file renumbers the rest on the next redraw.
                holder.tv_checked.setText((list_checked.indexOf(path) + 1) + "");
            }
            holder.ll_checked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a limit of one, the first tap adds the file and returns it at once,
                    // with no toggle or button step.
                    if (1 == totalNum) {
                        list_checked.add(path);
                        listMediaChecked.add(mediaData);
                        selectFinish();
                    } else {
                        // At the limit, taps on unmarked files are ignored, but marked files can
                        // still be unmarked.
                        if (list_checked.size() == totalNum && (map_checked.get(path) == null || !map_checked.get(path))) {
                            return;
                        }
                        // Flips the stored state, treating a missing entry as false, so the first
                        // tap marks the file.
                        map_checked.put(path, map_checked.get(path) != null && map_checked.get(path) ? false : true);
                        if (map_checked.get(path)) {
                            list_checked.add(path);
                            listMediaChecked.add(mediaData);
                        } else {
                            // The path list and the MediaData list are updated together so their
                            // order stays matched. The MediaData is removed by equals.
                            list_checked.remove(path);
                            listMediaChecked.remove(mediaData);
                        }
                        if (list_checked.size() > 0) {
                            btnAccomplish.setVisibility(View.VISIBLE);
                        } else {
                            btnAccomplish.setVisibility(View.GONE);
                        }
                        // With a limit of 9 and two picked files the label is "完成(2/9)"; with no
                        // limit it is "完成(2)".
                        btnAccomplish.setText(totalNum > 0 ? "完成(" + list_checked.size() + "/" + totalNum + ")" : "完成(" + list_checked.size() + ")");
                        // Every visible row is redrawn so the badge numbers of other rows follow
                        // the changed order.
                        MyAdapter.this.notifyDataSetChanged();
                    }
                }
            });
            holder.ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row body opens the file, while taps on the check area only
                    // change the selection.
                    OpenFileUtil.getInstance().openFile(mContext, mediaData.getMediaPath());
                }
            });
            return convertView;
        }

        /**
         * Caches a row's child views so getView skips findViewById on recycled rows.
         */
        public class ViewHolder {
            public LinearLayout ll_main;
            public ImageView ivIcon;//文件类型的图标
            public TextView tv_suffix;
            public TextView tv_name;
            public TextView tv_size;
            public TextView tv_date;
            public LinearLayout ll_checked;
            public TextView tv_checked;//标记选择数据

            public ViewHolder(View convertView) {
                ll_main = convertView.findViewById(R.id.ll_item_file_main);
                ivIcon = convertView.findViewById(R.id.iv_item_file_icon);
                tv_suffix = convertView.findViewById(R.id.tv_item_file_suffix);
                tv_name = convertView.findViewById(R.id.tv_item_file_name);
                tv_size = convertView.findViewById(R.id.tv_item_file_size);
                tv_date = convertView.findViewById(R.id.tv_item_file_date);
                ll_checked = convertView.findViewById(R.id.ll_item_file_checked);
                tv_checked = convertView.findViewById(R.id.tv_item_file_checked);
            }
        }
    }


    /**
     * Closes without calling setResult, so this path returns no selection list.
     */
    public void onFinishActivity(View view) {
        finish();
    }

    /**
     * Kept in the same order as list_checked, and sent back as the result list.
     */
    ArrayList<MediaData> listMediaChecked = new ArrayList<>();

    private void selectFinish() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("listMedia", listMediaChecked);
        // SELECT_FILE is sent as the result code, so the caller must compare against it rather
        // than RESULT_OK and read the list under the key "listMedia".
        setResult(SELECT_FILE, intent);
        finish();
    }
}
