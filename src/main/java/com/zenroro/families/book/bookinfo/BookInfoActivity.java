/*
 * Shows the book passed as the serialized "book" extra, then asks the server for fresh details and
 * redraws the screen with them. show() is the only method that fills the views; it is used both
 * for the extra and for the reply. Both server calls build a new OkHttpClient and send the login
 * token in the Authorization header. Their callbacks run on an OkHttp background thread, so every
 * view change is posted back with runOnUiThread.
 */
package com.zenroro.families.book.bookinfo;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calrara.mylibrary.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.bean.Book;
import com.zenroro.families.book.common.NetResponse;
import com.zenroro.families.book.common.URLCONST;
import com.zenroro.families.databinding.ActivityBookInfoBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One book (extra "book"): shown at once, then refreshed from "info", which also records it in
 * the logged-in user's reading history. 加入书架 adds it to the user's bookshelf.
 */
public class BookInfoActivity extends AppCompatActivity {

    ActivityBookInfoBinding binding;
    Book book;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The activity must be started with a "book" extra, because show and both requests read
        // from it right away.
        book = (Book) getIntent().getSerializableExtra("book");
        binding.back.setOnClickListener(v -> finish());
        binding.btnAddBookcase.setOnClickListener(v -> addBookshelf());
        // Drawing the passed copy first fills the screen before the network reply arrives, or if
        // it never comes.
        show(book);
        loadInfo();
    }

    private void show(Book book) {
        binding.tvBookName.setText(book.getName());
        binding.tvBookAuthor.setText(book.getAuthor());
        binding.tvBookDesc.setText(book.getDesc());
        // Any fullFlag other than 1, including the default 0, shows 连载中.
        binding.tvBookType.setText(book.getFullFlag() == 1 ? "已完结" : "连载中");
        // Built by string concatenation; for example, clicks "120" gives "120人阅读".
        binding.tvReadNum.setText(book.getClicks() + "人阅读");
        // The cover goes into the small image with a placeholder and an error image. The same URL
        // is loaded again as the background without either.
        Glide.with(this).load(book.getImgUrl()).placeholder(R.mipmap.no_image).error(R.mipmap.no_image).into(binding.ivBookImg);
        Glide.with(this).load(book.getImgUrl()).into(binding.ivBg);
    }

    private void loadInfo() {
        // getToken returns "" when no user is logged in, so the request then carries an empty
        // Authorization value.
        Request request = new Request.Builder()
                .url(URLCONST.BASE_URL + "info?bookId=" + book.getBookId())
                .addHeader("Authorization", BaseApplication.getInstance().getToken())
                .get()
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed fetch is only logged, and the screen keeps showing the data from the
                // extra.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp thread, before the switch to the UI thread.
                String json = response.body().string();
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                // The TypeToken keeps the generic parameter, so Gson fills object as a Book rather
                // than as a map.
                NetResponse<Book> data = new Gson().fromJson(json, new TypeToken<NetResponse<Book>>() {
                }.getType());
                // Only status 200 with a non-null object replaces the book. Any other reply is
                // ignored without a message.
                if (data != null && data.getStatus() == 200 && data.getObject() != null) {
                    runOnUiThread(() -> {
                        // Glide refuses loads for a screen that was left before the reply.
                        if (isDestroyed()) {
                            return;
                        }
                        // Replacing the field also changes the bookId that a later addBookshelf
                        // sends, to whatever the server returned.
                        book = data.getObject();
                        show(book);
                    });
                }
            }
        });
    }

    private void addBookshelf() {
        Request request = new Request.Builder()
                .url(URLCONST.BASE_URL + "addBookshelf?bookId=" + book.getBookId())
                .addHeader("Authorization", BaseApplication.getInstance().getToken())
                .get()
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the exception message is shown as a toast.
                runOnUiThread(() -> ToastUtil.show(BookInfoActivity.this, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                // Parsed without a type argument because only msg is read.
                NetResponse data = new Gson().fromJson(json, NetResponse.class);
                if (data != null) {
                    // The server message is shown whatever the status, so a success and a refusal
                    // look the same apart from their text.
                    runOnUiThread(() -> ToastUtil.show(BookInfoActivity.this, data.getMsg()));
                }
            }
        });
    }
}
