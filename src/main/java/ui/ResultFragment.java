/*
 * Inflates fragment_result and writes the "nickname" string from the fragment's arguments into its
 * nickname TextView.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import nickname.name.R;

/**
 * The quiz's result: shows the nickname that the quiz passes as its "nickname" argument.
 */
public final class ResultFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        TextView nicknameView = view.findViewById(R.id.nickname);
        // The fragment needs an arguments Bundle; a missing "nickname" key gives null, which the
        // TextView shows as empty text.
        nicknameView.setText(getArguments().getString("nickname"));
        return view;
    }
}
