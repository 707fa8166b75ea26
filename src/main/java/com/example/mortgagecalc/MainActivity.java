/*
 * Computes a mortgage's loan amount and fixed monthly payment live, as the user edits the price,
 * down payment and annual rate fields and moves a term seek bar. onCreate binds the views and
 * registers one listener per input. Each listener parses its input into a shared field (price,
 * down, rate or term), shows a formatted copy, then calls calculate, which reads all four fields
 * and writes the loan and payment views. Because every change recomputes from all four fields, the
 * inputs can be filled in any order, and price, down and rate count as zero until a valid number
 * is entered.
 */
package com.example.mortgagecalc;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.NumberFormat;

public class MainActivity extends AppCompatActivity {

    // percent and currency formats
    private static final NumberFormat percentFormat = NumberFormat.getPercentInstance();
    private static final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();

    private EditText viewPrice;
    private EditText viewDown;
    private EditText viewRate;
    private TextView viewTerm;
    private TextView viewLoan;
    private TextView viewPayment;
    private TextView textPrice;
    private TextView textDown;
    private TextView textRate;
    private SeekBar seekTerm;

    // term (in years)
    private int term=10;

    // house price, down payment, rate
    private double price = 0.0;
    private double down = 0.0;
    /**
     * Held as a fraction, not a percent: the rate watcher divides the typed value by 100, so
     * typing 6 stores 0.06.
     */
    private double rate = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        currencyFormat.setMaximumFractionDigits(2);

        viewPrice=findViewById(R.id.editTextPrice);
        textPrice = findViewById(R.id.textViewPrice);

        viewDown=findViewById(R.id.editTextDown);
        textDown = findViewById(R.id.textViewDown);

        viewRate=findViewById(R.id.editTextRate);
        textRate = findViewById(R.id.textViewRate);

        viewLoan = findViewById(R.id.textViewLoan);

        viewPayment = findViewById(R.id.textViewPayment);

        viewTerm = findViewById(R.id.textViewTerm);
        // Fills the term label before the seek bar reports any change, using the starting value of
        // 10 years.
        viewTerm.setText("" + term);
        seekTerm = findViewById(R.id.seekBar) ;

        // Registered only after every view is bound, because each callback writes to those views
        // and ends in calculate, which sets viewLoan and viewPayment.
        seekTerm.setOnSeekBarChangeListener(seekBarListener);

        viewPrice.addTextChangedListener(priceEditTextWatcher);

        viewDown.addTextChangedListener(downEditTextWatcher);

        viewRate.addTextChangedListener(rateEditTextWatcher);


    }

    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        // Maps progress p to (p+1)*10 years, so 0 gives 10 and 2 gives 30. fromUser is not
        // checked, so changes set from code recalculate too.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // term in steps of 10 years
            term = (progress+1)*10;
            viewTerm.setText("" + term);
            calculate();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    private final TextWatcher priceEditTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // convert input and show it currency formatted
            try {
                price = Double.parseDouble(s.toString());
                textPrice.setText(currencyFormat.format(price));
            } catch (NumberFormatException e) {
                // Empty text makes parseDouble throw, but the length check leaves an empty field
                // alone and just zeroes the price. Clearing non-empty bad text fires this watcher
                // again with empty text, which then zeroes the price and recalculates.
                if (s.length() > 0) viewPrice.setText("");
                price = 0.0;
            }
            calculate();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private final TextWatcher downEditTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // convert input and show it currency formatted
            try {
                down = Double.parseDouble(s.toString());
                textDown.setText(currencyFormat.format(down));
            } catch (NumberFormatException e) {
                if (s.length() > 0) viewDown.setText("");
                down = 0.0;
            }
            calculate();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private final TextWatcher rateEditTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // convert input and show it percent formatted
            try {
                // For example, typing 6.5 stores 0.065, and the percent format with up to two
                // fraction digits shows it as 6.5%.
                rate = Double.parseDouble(s.toString())/100;
                percentFormat.setMaximumFractionDigits(2);
                textRate.setText(percentFormat.format(rate));
            } catch (NumberFormatException e) {
                if (s.length() > 0) viewRate.setText("");
                rate = 0.0;
            }
            calculate();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void calculate() {
        // loan amount and monthly payment
        double loan = price - down;
        // Standard annuity formula with monthly rate r = rate/12 and n = 12*term months. For
        // example, a 100000 loan at 0.06 over 30 years gives r = 0.005, n = 360 and (1.005)^360 ≈
        // 6.0226, so 100000*0.005*6.0226/5.0226 ≈ 599.55. At rate 0 this is 0/0, which is NaN, so
        // the next line replaces it.
        double payment = loan * rate/12 * Math.pow(1+rate/12, 12*term) / (Math.pow(1+rate/12, 12*term) - 1);
        // no interest: the loan spread evenly over the months
        if (rate == 0) payment = loan / (12*term);

        viewLoan.setText(currencyFormat.format(loan));
        viewPayment.setText(currencyFormat.format(payment));
    }
}
