/*
 * Runs a quiz that asks who directed each movie and steps through questions built from a slice of
 * the movie data. initView wires the back, previous and next buttons and the option clicks, then
 * calls initRecycler, which attaches the adapter and starts initData. initData fills guessModels
 * and lastIndex and only then shows the first question. All handlers share position, lastIndex and
 * currentGuess, and showCurrent must not run before guessModels is filled, because it indexes that
 * list by position.
 */
package dalrarex.com.uapgvzojtil.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.com.guess.ViewIds;
import app.com.guess.ad.BaseActivity;
import app.com.guess.adapter.GuessOptionAdapter;
import app.com.guess.data.DataRepository;
import app.com.guess.data.GuessFilter;
import app.com.guess.entity.AddGuessModel;
import app.com.guess.entity.DataModel;
import app.com.guess.entity.GuessModel;
import app.com.guess.view.DialogAdd1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import quiz.guess.game.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 猜电影
 */
public final class GuessActivity extends BaseActivity {



    /**
     * Views looked up by resource id, filled lazily by getView so each findViewById happens once
     * per id that exists.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    /**
     * Only the value 1 makes initData load movie questions; nothing in this class changes it.
     */
    private int type = 1;
    private List<GuessModel> guessModels = new ArrayList<>();
    private List<DataModel> dataModels = new ArrayList<>();
    private GuessOptionAdapter adapter = new GuessOptionAdapter();
    private int position;//当前第几题
    private GuessModel currentGuess;//当前题目
    /**
     * Index of the last question, set to guessModels.size() - 1 once data loads, so it becomes -1
     * for an empty list; it bounds the next button and the advance after a correct answer.
     */
    private int lastIndex;
    private int mode;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess;
    }

    private void showCurrent() {
        // Precondition: position lies in 0..lastIndex; an empty list or an index out of range
        // throws here.
        currentGuess = guessModels.get(position);
        Intrinsics.checkNotNull(currentGuess);
        ((TextView) getView(ViewIds.titleText)).setText("《" + currentGuess.title + "》" + "电影导演是谁？");
        Glide.with(activity).load(currentGuess == null ? null : currentGuess.img).into((QMUIRadiusImageView2) getView(ViewIds.coverImage));
        // The option rows come from the question's AddGuessModel, and a row's adapter index is
        // what the click handler compares with pos.
        adapter.setList(guessModels.get(position).mAddGuessModel.options);
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) getView(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener((view) -> {
            finish();
        });
        getView(ViewIds.previousButton).setOnClickListener(view -> {
            if (position == 0) {
                //已经是第一个了
                Toast toast = Toast.makeText(GuessActivity.this, "已经是第一个了", Toast.LENGTH_SHORT);
                toast.show();
            } else {
                position--;
                showCurrent();
            }
        });
        getView(ViewIds.nextButton).setOnClickListener(view -> {
            // Comparing with lastIndex stops at the end, e.g. with 5 questions lastIndex is 4 and
            // position never passes 4.
            if (position == lastIndex) {
                //已经是最后一个了
                Toast toast = Toast.makeText(GuessActivity.this, "已经是最后一个了", Toast.LENGTH_SHORT);
                toast.show();
            } else {
                position++;
                showCurrent();
            }
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, itemPosition) -> {
            AddGuessModel addGuessModel = currentGuess != null ? currentGuess.mAddGuessModel : null;
            // A tap counts as right only when the tapped row index equals the stored pos, e.g. pos
            // 2 means the third row; any other row, or no current question, shows the wrong-answer
            // toast.
            if (addGuessModel != null && addGuessModel.pos == itemPosition) {
                DialogAdd1 dialogAdd = new DialogAdd1(activity);
                dialogAdd.setListener((i) -> {
                    // Only result 1 from the dialog advances, with the same end check as the next
                    // button; any other value leaves the question as it is.
                    if (i == 1) {
                        if (position == lastIndex) {
                            //已经是最后一个了
                            Toast toast = Toast.makeText(GuessActivity.this, "已经是最后一个了", Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            position++;
                            showCurrent();
                        }
                    }
                });
                dialogAdd.show();
            } else {
                Toast toast2 = Toast.makeText(GuessActivity.this, "您猜错了", Toast.LENGTH_SHORT);
                toast2.show();
            }
        });
        // Runs last so all listeners exist before data loading starts.
        initRecycler();
    }

    private final void initData() {
        dataModels.clear();
        Log.d("89757", "initData: " + mode);
        showLoading("加载中...");
        // The post defers loading to the main thread's queue, so the loading indicator set just
        // above can show first; runOnUiThread then runs directly because the code is already on
        // the UI thread.
        getView(ViewIds.recyclerView).post(() -> {
            if (type == 1) {
                // Takes entries 70 to 169, 100 items, so the repository list needs at least 170
                // entries or subList throws.
                dataModels = DataRepository.getMovieList().subList(70, 170);
                guessModels = GuessFilter.getMovies(dataModels, "3");
            }
            // Set before showCurrent so the navigation bounds match the loaded list.
            lastIndex = guessModels.size() - 1;
            activity.runOnUiThread(() -> {
                hideLoading();
                showCurrent();
            });
        });
    }

    private void initRecycler() {
        ((RecyclerView) getView(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) getView(ViewIds.recyclerView)).setAdapter(adapter);
        initData();
    }


    // 查找视图并缓存已找到的结果
    public View getView(int i) {
        // A miss that findViewById also cannot resolve is not cached, so null is returned and the
        // lookup is retried on the next call.
        View view = viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                viewCache.put(i, view);
            }
        }
        return view;
    }
}
