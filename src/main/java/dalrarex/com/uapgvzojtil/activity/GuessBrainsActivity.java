/*
 * Runs a riddle quiz screen that reads a type and a starting index from the launching Intent and
 * steps through questions built from the riddle data. initView wires back, previous, next and tip
 * buttons and the option clicks, then initRecycler attaches the adapter and calls loadData.
 * loadData builds guessModels and lastIndex before it shows the question at position. Launcher
 * starts the screen and passes only "type", so position begins at 0 in that path.
 */
package dalrarex.com.uapgvzojtil.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.guess.ViewIds;
import app.com.guess.ad.BaseActivity;
import app.com.guess.adapter.BrainsOptionAdapter;
import app.com.guess.data.DataRepository;
import app.com.guess.data.GuessFilter;
import app.com.guess.entity.AddGuessModel;
import app.com.guess.entity.DataModel;
import app.com.guess.entity.GuessModel;
import app.com.guess.view.DialogAdd;
import app.com.guess.view.game.DialogTip;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import quiz.guess.game.R;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

public final class GuessBrainsActivity extends BaseActivity {


    /**
     * Static entry point for opening this screen from other code.
     */
    public static final Launcher companion = new Launcher(null);


    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    /**
     * Replaced in initView by the Intent extra, which defaults to -1; only 0 selects the riddle
     * slice in loadData.
     */
    private int type = 1;
    private List<GuessModel> guessModels = new ArrayList<>();
    private List<DataModel> dataModels = new ArrayList<>();
    private BrainsOptionAdapter adapter = new BrainsOptionAdapter();
    private int position;//当前第几题
    private GuessModel currentGuess;//当前题目
    private int lastIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess_brains;
    }

    private void showCurrent() {
        currentGuess = guessModels.get(position);
        // Converts the 0-based position to a 1-based number for display, e.g. position 0 shows
        // question 1.
        int i = position + 1;
        ((TextView) getView(ViewIds.questionNumberText)).setText("脑筋急转弯 第 " + i + " 题");
        Intrinsics.checkNotNull(currentGuess);
        ((TextView) getView(ViewIds.titleText)).setText(currentGuess.title);
        adapter.setList(guessModels.get(position).mAddGuessModel.options);
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", -1);
        // Starting question index, 0 when the extra is absent; it must be within 0..lastIndex once
        // data loads, or showCurrent throws.
        position = getIntent().getIntExtra("pos", 0);
        getView(ViewIds.backButton).setOnClickListener((view) -> {
            finish();
        });
        getView(ViewIds.previousButton).setOnClickListener((view) -> {
            if (position == 0) {
                //已经是第一个了
                Toast toast = Toast.makeText(GuessBrainsActivity.this, "已经是第一个了", Toast.LENGTH_SHORT);
                toast.show();
            } else {
                position--;
                showCurrent();
            }
        });
        getView(ViewIds.nextButton).setOnClickListener((view) -> {
            if (position == lastIndex) {
                Toast toast = Toast.makeText(GuessBrainsActivity.this, "已经是最后一个了", Toast.LENGTH_SHORT);
                toast.show();
            } else {
                position++;
                showCurrent();
            }
        });
        getView(ViewIds.tipButton).setOnClickListener((view) -> {
            // Reads the answer by position, which names the same entry as currentGuess after
            // showCurrent has run.
            DialogTip tip = new DialogTip(activity, guessModels.get(position).answer, "");
            tip.setListener(() -> {
            });
            tip.show();
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, itemPosition) -> {
            AddGuessModel addGuessModel = currentGuess != null ? currentGuess.mAddGuessModel : null;
            // Right only when the tapped row index equals pos; otherwise the wrong-choice toast
            // shows.
            if (addGuessModel != null && addGuessModel.pos == itemPosition) {
                DialogAdd dialogAdd = new DialogAdd(activity);
                dialogAdd.setListener((i) -> {
                    // Result 1 from the dialog advances to the next question unless this is
                    // already the last one.
                    if (i == 1) {
                        if (position == lastIndex) {
                            //已经是最后一个了
                            Toast toast = Toast.makeText(GuessBrainsActivity.this, "已经是最后一个了", Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            position++;
                            showCurrent();
                        }
                    }
                });
                dialogAdd.show();
            } else {
                Toast toast2 = Toast.makeText(GuessBrainsActivity.this, "选错了", Toast.LENGTH_SHORT);
                toast2.show();
            }
        });
        initRecycler();
    }

    private final void loadData() {
        dataModels.clear();
        showLoading("加载中...");
        getView(ViewIds.recyclerView).post(() -> {
            // For any other type, dataModels stays the list cleared above and is still passed to
            // the filter.
            if (type == 0) {
                // Entries 190 to 299, 110 items, so the riddle list needs at least 300 entries.
                dataModels = DataRepository.getBrainList().subList(190, 300);
            }
            guessModels = GuessFilter.getBrains(dataModels, "3");
            // Set before showCurrent so both navigation handlers see the bound for the loaded
            // list.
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
        loadData();
    }


    // 查找视图并缓存已找到的结果
    public View getView(int i) {
        // Caches only views that exist; an id not found returns null and is looked up again next
        // time.
        View view = viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                viewCache.put(i, view);
            }
        }
        return view;
    }


    /**
     * Holds the start helper; an instance is created only through the marker constructor that
     * takes a DefaultConstructorMarker.
     */
    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The marker argument is ignored; it only makes this constructor reachable from outside.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public void start(Context context, int type) {
            // A null context returns silently without starting anything.
            if (context == null)
                return;
            // Anko builds an Intent for this activity with the pair as the "type" extra and starts
            // it; no "pos" extra is added, so the screen opens at question 0.
            AnkoInternals.internalStartActivity(context, GuessBrainsActivity.class, new Pair[]{TuplesKt.to("type", type)});
        }
    }
}
