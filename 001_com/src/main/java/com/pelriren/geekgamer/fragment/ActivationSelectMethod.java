package com.pelriren.geekgamer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.activity.ActivatorGuildActivity;

/**
 * The activation wizard's first page above Android 10: wired (USB, port 3035) or wireless
 * (pairing) activation. The choice is handed to the activity and the wizard moves to step one.
 */
public class ActivationSelectMethod extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activation_select_method, container, false);
        view.findViewById(R.id.method_wire).setOnClickListener(v -> choose(ActivatorGuildActivity.ACTIVATION_METHOD_WIRE));
        view.findViewById(R.id.method_wireless).setOnClickListener(v -> choose(ActivatorGuildActivity.ACTIVATION_METHOD_WIRELESS));
        return view;
    }

    private void choose(int method) {
        ActivatorGuildActivity activity = (ActivatorGuildActivity) requireActivity();
        activity.setActivationMethod(method);
        activity.selectFragment(1);
    }
}
