/*
 * Robolectric tests that drive MainActivity through its real views. Each test types into the
 * price, down payment and rate fields, then reads the labels the activity updates in response. The
 * shared example of 300000 price, 60000 down and 6 percent rate gives a 240000 loan.
 */
package com.example.mortgagecalc;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so views and listeners
        // exist before any typing.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void typeExample() {
        type(R.id.editTextPrice, "300000");
        type(R.id.editTextDown, "60000");
        type(R.id.editTextRate, "6");
    }

    @Test
    public void startsWithTermOfTenYears() {
        assertEquals("10", text(R.id.textViewTerm));
    }

    @Test
    public void showsInputsLoanAndPayment() {
        typeExample();
        assertEquals("$300,000.00", text(R.id.textViewPrice));
        assertEquals("$60,000.00", text(R.id.textViewDown));
        assertEquals("6%", text(R.id.textViewRate));
        assertEquals("$240,000.00", text(R.id.textViewLoan));
        // Matches standard amortization of 240000 at 0.5 percent a month over the default 120
        // months.
        assertEquals("$2,664.49", text(R.id.textViewPayment));
        // no interest: the loan over the months
        type(R.id.editTextRate, "0");
        assertEquals("$2,000.00", text(R.id.textViewPayment));
    }

    @Test
    public void seekBarSetsTermAndPayment() {
        typeExample();
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // The maximum progress selects a 30-year term: 360 months at 0.5 percent gives 1438.92.
        seekBar.setProgress(seekBar.getMax());
        assertEquals("30", text(R.id.textViewTerm));
        assertEquals("$1,438.92", text(R.id.textViewPayment));
    }

    @Test
    public void emptyOrInvalidFieldCountsAsZero() {
        typeExample();
        type(R.id.editTextDown, "");
        assertEquals("", text(R.id.editTextDown));
        assertEquals("$300,000.00", text(R.id.textViewLoan));
        type(R.id.editTextPrice, ".");
        // The lone "." is cleared; price and down both count as zero, so the loan is 0.
        assertEquals("", text(R.id.editTextPrice));
        assertEquals("$0.00", text(R.id.textViewLoan));
    }
}
