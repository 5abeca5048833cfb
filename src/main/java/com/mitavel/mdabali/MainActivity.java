/*
 * Reads merchant details from the launching intent and shows them in a QR payment bottom sheet.
 * The sheet calls back through sendData, which returns the amount, description and shop id as an
 * OK result, or through cancel, which finishes without setting any result.
 */
package com.mitavel.mdabali;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity implements QrPaymentDialogNew.PayInterface, QrPaymentDialogNew.CancelInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String from = intent.getStringExtra("from");
        // On recreation the fragment manager restores the earlier sheet under the same tag, so
        // showing another would add a duplicate.
        if (savedInstanceState == null) {
            // A missing "from" extra is passed on as "MainActivity".
            new QrPaymentDialogNew(this, intent.getStringExtra("merchant_name"), intent.getStringExtra("address"),
                    intent.getStringExtra("account_no"), from == null ? "MainActivity" : from, intent.getStringExtra("shopId"))
                    .show(getSupportFragmentManager(), "QrPaymentDialogNew");
        }
    }

    @Override
    public void sendData(String amount, String description, String shopId) {
        setResult(RESULT_OK, new Intent().putExtra("amount", amount).putExtra("description", description).putExtra("shopId", shopId));
        finish();
    }

    @Override
    public void cancel() {
        // No setResult here, so the caller gets the default RESULT_CANCELED.
        finish();
    }
}
