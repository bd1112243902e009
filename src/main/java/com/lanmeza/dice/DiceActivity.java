package com.lanmeza.dice;

import android.os.Bundle;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ps.tb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Rolls the number of dice chosen in the dice dialog (the "size" extra, a string such as "3") and
 * shows their faces and the total. Each tap on the button or the table rolls again.
 */
public class DiceActivity extends AppCompatActivity {
    private final List<DiceView> dice = new ArrayList<>();
    private final Random random = new Random();
    private TextView totalText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dice);
        // The extra must be a decimal string; a missing or non-numeric value throws here.
        int size = Integer.parseInt(getIntent().getStringExtra("size"));
        GridLayout table = findViewById(R.id.dice_table);
        // 96 dp in pixels, with margins of an eighth of that. Density 2 gives a side of 192 and
        // margins of 24.
        int side = (int) (getResources().getDisplayMetrics().density * 96);
        for (int i = 0; i < size; i++) {
            DiceView view = new DiceView(this);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = side;
            params.height = side;
            params.setMargins(side / 8, side / 8, side / 8, side / 8);
            table.addView(view, params);
            dice.add(view);
        }
        totalText = findViewById(R.id.dice_total);
        table.setOnClickListener(v -> roll());
        findViewById(R.id.dice_roll).setOnClickListener(v -> roll());
        // Rolls once at start, so the faces and the total show before any tap.
        roll();
    }

    private void roll() {
        int total = 0;
        for (DiceView view : dice) {
            view.setDiceNumber(random.nextInt(6) + 1);
            // The total ranges from size to 6 × size.
            total += view.getDiceNumber();
        }
        totalText.setText("总点数：" + total);
    }
}
