/*
 * Bottom sheet that lists a post's comments and lets the user add a comment or reply to one.
 * onCreate reads the post id from the arguments. onCreateView then builds three ViewModels with
 * their API calls, starts the first load, and attaches an adapter bound to commentList, which the
 * list observer refills in place. Posting a comment goes through a dialog and PostCommentView,
 * which drives a spinner. Tapping a comment row comes back through onNewsItemClickListener and
 * opens a reply dialog, and when the reply's progress turns false the list is fetched again.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.databinding.FragmentBottomSheetDialogBinding;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;
import com.brarenia.tomorrow.ui.commentbottomsheet.adapter.CommentAdapter;
import com.brarenia.tomorrow.ui.commentbottomsheet.apicall.CommentListApiCall;
import com.brarenia.tomorrow.ui.commentbottomsheet.apicall.PostCommentApiCall;
import com.brarenia.tomorrow.ui.commentbottomsheet.apicall.PostReplyApiCall;
import com.brarenia.tomorrow.ui.commentbottomsheet.data.Comment;
import com.brarenia.tomorrow.ui.commentbottomsheet.viewmodel.CommentView;
import com.brarenia.tomorrow.ui.commentbottomsheet.viewmodel.PostCommentView;
import com.brarenia.tomorrow.ui.commentbottomsheet.viewmodel.PostReplyView;
import com.brarenia.tomorrow.utils.AppSessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing NewItemClickListener is how row taps in the comment adapter reach this fragment.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment implements NewItemClickListener {
    FragmentBottomSheetDialogBinding bottomSheetDialogBinding;
    PostCommentView postCommentView;
    KProgressHUD progressHUD;
    AppSessionManager appSessionManager;
    PostCommentApiCall postCommentApiCall;
    String postID = "";
    CommentListApiCall commentListApiCall;
    CommentView commentView;
    CommentAdapter commentAdapter;
    /**
     * The fragment and the adapter share this one list object; it is cleared and refilled, never
     * reassigned, or the adapter would keep showing the old list.
     */
    List<Comment> commentList = new ArrayList<>();
    PostReplyApiCall replyApiCall;
    PostReplyView postReplyView;

    /**
     * id is the post whose comments are loaded and to which new comments are posted. It is kept in
     * the arguments, so a sheet that Android recreates still has it.
     */
    public BottomSheetFragment(String id) {
        postID = id;
        Bundle args = new Bundle();
        args.putString("postID", id);
        setArguments(args);
    }

    /**
     * Android uses the empty constructor when it recreates the fragment; the post id then comes
     * from the arguments kept by the other constructor.
     */
    public BottomSheetFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet built with the empty constructor and no arguments set makes requireArguments
        // throw here.
        postID = requireArguments().getString("postID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        bottomSheetDialogBinding = FragmentBottomSheetDialogBinding.inflate(inflater, container, false);
        // initVariables must run before initFunction, because callCommentAPi uses commentView. The
        // load can start before its observer exists, because LiveData hands its latest value to an
        // observer when it attaches.
        initVariables();
        initView();
        initFunction();
        initListener();
        return bottomSheetDialogBinding.getRoot();
    }

    private void initVariables() {
        appSessionManager = new AppSessionManager(getActivity());
        postCommentApiCall = new PostCommentApiCall();
        // ViewModelProvider(this) scopes each ViewModel to this fragment, so its LiveData belongs
        // to this sheet and not to the hosting activity.
        postCommentView = new ViewModelProvider(this).get(PostCommentView.class);

        commentListApiCall = new CommentListApiCall();
        commentView = new ViewModelProvider(this).get(CommentView.class);

        replyApiCall = new PostReplyApiCall();
        postReplyView = new ViewModelProvider(this).get(PostReplyView.class);

    }

    private void initView() {

    }

    private void initFunction() {
        // The first load starts here. Its result arrives through commentListLiveData, observed in
        // initListener, which fills commentList in place rather than replacing it.
        callCommentAPi();
        bottomSheetDialogBinding.rvCommentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the same commentList object that the list observer later refills.
        commentAdapter = new CommentAdapter(getContext(), commentList);
        bottomSheetDialogBinding.rvCommentList.setAdapter(commentAdapter);
        commentAdapter.setClickListener(this);
    }

    private void callCommentAPi() {
        commentView.getComment(getActivity(), postID, commentListApiCall);
    }

    private void initListener() {
        bottomSheetDialogBinding.back.setOnClickListener(view -> dismiss());

        bottomSheetDialogBinding.btnShowComment.setOnClickListener(view -> postACommentPopUp());

        // These observers are bound to this fragment's view, so they go when the sheet does. Only
        // posting a comment drives the spinner; loading and replying show none.
        postCommentView.progressLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    StartLoading(getActivity());
                } else {
                    if (progressHUD != null && progressHUD.isShowing()) {
                        progressHUD.dismiss();
                    }
                    progressHUD = null;
                }
            }
        });

        commentView.commentListLiveData.observe(getViewLifecycleOwner(), new Observer<List<Comment>>() {
            @Override
            public void onChanged(List<Comment> commentModalDataList) {
                // An empty result leaves commentList and the adapter as they were and only reveals
                // the no-comments label.
                if (commentModalDataList.size() != 0) {
                    commentList.clear();
                    commentList.addAll(commentModalDataList);
                    // notifyDataSetChanged redraws every row, because the whole list has been
                    // replaced in place.
                    commentAdapter.notifyDataSetChanged();
                } else {
                   bottomSheetDialogBinding.tvNoComments.setVisibility(View.VISIBLE);
                }
            }
        });

        // The comment list is requested again once the reply request has finished.
        postReplyView.progressLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    callCommentAPi();
                }
            }
        });
    }

    public void postACommentPopUp() {
        // The dialog cannot be cancelled by tapping outside it or pressing back, so only its close
        // button or a successful send closes it.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_post_comment);
        EditText subject = dialog.findViewById(R.id.subject);
        EditText desc = dialog.findViewById(R.id.description);
        TextView btnShowComment = dialog.findViewById(R.id.btnShowComment);
        btnShowComment.setOnClickListener(view -> dialog.dismiss());
        TextView postComment = dialog.findViewById(R.id.postComment);
        postComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subject.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "Enter your Subject", Toast.LENGTH_SHORT).show();
                } else if (desc.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "Enter your Comment", Toast.LENGTH_SHORT).show();
                } else {
                    // The author's name, email, phone number and id are each read from the session
                    // details map under their own key.
                    postCommentView.postAComment(getActivity(), appSessionManager.getUserDetails().get("UserName"),
                            appSessionManager.getUserDetails().get("UserEmail"), appSessionManager.getUserDetails().get("userPhoneNumber"),
                            subject.getText().toString(), desc.getText().toString(),
                            appSessionManager.getUserDetails().get("userid"), postID, postCommentApiCall);
                    // Only a sent comment closes the dialog; after an empty-field toast the typed
                    // text stays.
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * commentId is the id of the tapped comment; it is sent as a string with the reply text and
     * the current user's id.
     */
    private void showReplyPopUp(int commentId) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_reply_comment);
        EditText desc = dialog.findViewById(R.id.description);
        TextView btnShowComment = dialog.findViewById(R.id.btnShowComment);
        btnShowComment.setOnClickListener(view -> dialog.dismiss());
        TextView postComment = dialog.findViewById(R.id.postComment);
        postComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (desc.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "Enter your Reply", Toast.LENGTH_SHORT).show();
                } else {
                    postReplyView.postReply(getActivity(),
                            appSessionManager.getUserDetails().get("userid"),
                            String.valueOf(commentId), desc.getText().toString(), replyApiCall);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onNewsItemClickListener(View view, int position) {
        // position indexes commentList, the same list the adapter shows, so the tapped row and the
        // comment match as long as the list is only changed in place.
        showReplyPopUp(commentList.get(position).getId());
    }

    /**
     * The same cancellable, dimmed spinner the reset screen uses; each call replaces progressHUD.
     */
    private void StartLoading(Activity context) {
        progressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setWindowColor(context.getResources().getColor(R.color.transparent))
                .setAnimationSpeed(2)
                .setDimAmount(0.4f)
                .show();
    }
}
