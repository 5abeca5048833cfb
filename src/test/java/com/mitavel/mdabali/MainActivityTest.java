/*
 * Robolectric tests that launch MainActivity with merchant extras, recreate it, then drive the
 * payment sheet found by its fragment tag. Helpers type into the sheet's fields, click its
 * buttons, drain the main looper and read the latest toast. From these the tests check the layout,
 * the validation messages and the activity result.
 */
package com.mitavel.mdabali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity;

    void start(String from) {
        // Calling recreate() after setup checks that the savedInstanceState guard still leaves a
        // sheet under the tag for sheet() to find.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("merchant_name", "Mart")
                .putExtra("address", "Kuta").putExtra("account_no", "0012").putExtra("from", from).putExtra("shopId", "S7"))
                .setup().recreate().get();
    }

    QrPaymentDialogNew sheet() {
        return (QrPaymentDialogNew) activity.getSupportFragmentManager().findFragmentByTag("QrPaymentDialogNew");
    }

    TextView view(int id) {
        return sheet().getDialog().findViewById(id);
    }

    String click(int id) {
        view(id).performClick();
        // Idling the main looper runs any posted work, so the toast or result exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // This is the most recent toast, which may be left over from an earlier click when this
        // click shows none.
        return ShadowToast.getTextOfLatestToast();
    }

    String pay(String amount, String description) {
        view(R.id.qr_amount_edt).setText(amount);
        view(R.id.qr_description_edt).setText(description);
        return click(R.id.btn_Qrpay);
    }

    @Test
    public void opensExpandedWithTheMerchant() {
        start(null);
        BottomSheetDialog dialog = (BottomSheetDialog) sheet().getDialog();
        assertTrue(dialog.isShowing());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, dialog.getBehavior().getState());
        assertEquals(R.style.CustomBottomSheetDialogTheme, sheet().getTheme());
        assertEquals("Mart Kuta 0012", view(R.id.merchant_name).getText() + " " + view(R.id.address).getText() + " "
                + view(R.id.account_no).getText());
    }

    @Test
    public void fromScanQrShowsOnlyTheAccountNumber() {
        start("ScanQrActivity");
        assertEquals(View.GONE, view(R.id.merchant_name).getVisibility());
        assertEquals(View.GONE, view(R.id.address).getVisibility());
        assertTrue(view(R.id.account_no).isShown());
    }

    @Test
    public void payChecksTheFieldsThenReturnsTheAmountAsTyped() {
        start(null);
        // An empty amount, an empty description and a zero amount are each rejected with a toast
        // before any result is set.
        assertEquals("Please fill all fields", pay("", "Tea"));
        assertEquals("Please fill all fields", pay("5", ""));
        assertEquals("Amount should be greater than 0", pay("0", "Tea"));
        // Thirteen digits with leading zeros come back unchanged below, showing the amount is
        // passed on as typed text, not parsed.
        pay("0099999999999", "Tea");
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(MainActivity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("0099999999999 Tea S7", result.getStringExtra("amount") + " " + result.getStringExtra("description") + " "
                + result.getStringExtra("shopId"));
        assertNull(sheet());
    }

    @Test
    public void cancelFinishesWithoutAResult() {
        start(null);
        click(R.id.btn_QrCancel);
        assertTrue(activity.isFinishing());
        // With no setResult call, the result code stays at its default, RESULT_CANCELED.
        assertEquals(MainActivity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(sheet());
    }
}
