/*
 * Wires three buttons in initView, which BaseActivity calls only after the layout is set.
 */
package dalrarex.com.uapgvzojtil.activity;

import android.content.Intent;

import app.com.guess.ad.BaseActivity;

import quiz.guess.game.R;

/**
 * The launcher screen: opens the movie quiz, the brain-teaser quiz and the ICP filing page.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        findViewById(R.id.movieButton).setOnClickListener(v -> startActivity(new Intent(this, GuessActivity.class)));
        // The brain quiz is started through its companion with 0, which the launcher test reads
        // back as the intent's type extra.
        findViewById(R.id.brainsButton).setOnClickListener(v -> GuessBrainsActivity.companion.start(this, 0));
        findViewById(R.id.icpButton).setOnClickListener(v -> startActivity(new Intent(this, IcpActivity.class)));
    }
}
