/*
 * Shows a bottom sheet with a merchant's account details, collects an amount and description, and
 * hands them to the hosting activity. The six-argument constructor stores its five strings in the
 * fragment arguments, and onCreate reads them back from there, so the no-argument constructor used
 * on recreation still gets them. Both buttons cast getActivity() to a callback interface, so the
 * host activity must implement PayInterface and CancelInterface, or a click throws
 * ClassCastException.
 */
package com.mitavel.mdabali;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.Utils.CustomToastNew;

public class QrPaymentDialogNew extends BottomSheetDialogFragment {

    Context context;
    String merchant_name, address, account_no, from, shopId;

    public QrPaymentDialogNew() {
    }

    /**
     * The array order is fixed: onCreate reads index 0 as the name, 1 as the address, 2 as the
     * account, 3 as the source and 4 as the shop id.
     */
    public QrPaymentDialogNew(Context context, String merchant_name, String address, String account_no, String from, String shopId) {
        this.context = context;
        this.merchant_name = merchant_name;
        this.address = address;
        this.account_no = account_no;
        this.from = from;
        this.shopId = shopId;
        Bundle args = new Bundle();
        args.putStringArray("args", new String[]{merchant_name, address, account_no, from, shopId});
        setArguments(args);
    }

    public interface PayInterface {
        public void sendData(String amount, String description, String shopId);
    }

    public interface CancelInterface {
        public void cancel();
    }

    @BindView(R.id.merchant_name)
    TextView mMerchantName;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.qr_amount_edt)
    EditText mAmountEdt;
    @BindView(R.id.qr_description_edt)
    EditText mDescEdt;
    @BindView(R.id.account_no)
    TextView mAcNo;
    @BindView(R.id.btn_QrCancel)
    Button mCancelBtn;
    @BindView(R.id.btn_Qrpay)
    Button mPayBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after rotation or process death.
        context = getContext();
        // This requires arguments set through the six-argument constructor; without them
        // requireArguments throws IllegalStateException.
        String[] args = requireArguments().getStringArray("args");
        merchant_name = args[0];
        address = args[1];
        account_no = args[2];
        from = args[3];
        shopId = args[4];
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Makes the sheet open fully expanded instead of at its peek height.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qr_payment_dialog_new, container);
        ButterKnife.bind(this, view);
        mMerchantName.setText(merchant_name);
        mAddress.setText(address);
        mAcNo.setText(account_no);

        mCancelBtn.setOnClickListener(v -> {
            CancelInterface cancelInterface = (CancelInterface) getActivity();
            // The host is told of the cancel before the sheet closes.
            cancelInterface.cancel();
            dismiss();
        });

        // from must be non-null here; when it is "ScanQrActivity", only the account number stays
        // visible.
        if (from.equals("ScanQrActivity")) {
            mMerchantName.setVisibility(View.GONE);
            mAddress.setVisibility(View.GONE);
        }
        mPayBtn.setOnClickListener(v -> {
            // The checks run in order: empty amount, then empty description, then a value of zero
            // or less. For example, "0" passes the first two checks and fails the third, while
            // text that is not a number, such as ".", makes parseDouble throw.
            if (mAmountEdt.getText().length() < 1) {
                new CustomToastNew(context).showErrorToast("Please fill all fields");
            } else if (mDescEdt.getText().toString().isEmpty()) {
                new CustomToastNew(context).showErrorToast("Please fill all fields");
            } else if (Double.parseDouble(mAmountEdt.getText().toString()) <= 0) {
                new CustomToastNew(context).showErrorToast("Amount should be greater than 0");
            } else {
                PayInterface payInterface = (PayInterface) getActivity();
                // The amount goes out as the typed text, so "007" is sent as "007".
                payInterface.sendData(mAmountEdt.getText().toString(), mDescEdt.getText().toString(), shopId);
                // The sheet closes only on this valid path, so a rejected entry leaves it open for
                // correction.
                dismiss();
            }
        });

        return view;
    }

}
