/*
 * Declares the backend's HTTP endpoints as a Retrofit interface: news lists and details,
 * categories and subcategories, search, comments and replies, login and registration, profile and
 * picture upload, saved news, and password change. ApiUtils.getApiService asks the client
 * RetroClient returns to create an implementation, and every path here is resolved against the
 * base URL given there. Most calls take the Authorization header value as their first argument, so
 * the caller must hold a token before using them. The login and register calls take no token.
 */
package com.brarenia.tomorrow.Network;

import com.brarenia.tomorrow.model.CategoryList;
import com.brarenia.tomorrow.model.DeleteNewsModel;
import com.brarenia.tomorrow.model.FeatureNewsList;
import com.brarenia.tomorrow.model.HeaderNewsList;
import com.brarenia.tomorrow.model.HomeCategoryNewsList;
import com.brarenia.tomorrow.model.LatestNewsList;
import com.brarenia.tomorrow.model.LogOut;
import com.brarenia.tomorrow.model.LoginModel;
import com.brarenia.tomorrow.model.MemberNewsDetailsList;
import com.brarenia.tomorrow.model.MemberNewsList;
import com.brarenia.tomorrow.model.MostReadNewsList;
import com.brarenia.tomorrow.model.NewsList;
import com.brarenia.tomorrow.model.PictureUpload;
import com.brarenia.tomorrow.model.ProfileData;
import com.brarenia.tomorrow.model.ResponseSuccess;
import com.brarenia.tomorrow.model.SavedNewsList;
import com.brarenia.tomorrow.model.SearchNewsList;
import com.brarenia.tomorrow.model.SubCatDetailList;
import com.brarenia.tomorrow.ui.categorywisenews.CatNewsList;
import com.brarenia.tomorrow.ui.commentbottomsheet.data.CommentList;
import com.brarenia.tomorrow.ui.details.data.NewsDetailsList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface APIService {

    /**
     * Each method only builds a Call; no request is sent until the caller runs execute or enqueue
     * on it, and one Call runs once.
     */
    @GET("api/customer/news")
    Call<NewsList> getNewsList(@Header("Authorization") String token);

    @POST("api/auth/logout")
    Call<LogOut> Logout(@Header("Authorization") String token);

    @GET("api/customer/news/header_latest")
    Call<HeaderNewsList> getHeaderNews(@Header("Authorization") String token);

    @GET("api/customer/category")
    Call<CategoryList> getCategory(@Header("Authorization") String token);

    @GET("api/customer/news/latest")
    Call<LatestNewsList> getLatestNews(@Header("Authorization") String token);

    @GET("api/customer/news/feature")
    Call<FeatureNewsList> getFeaturesNews(@Header("Authorization") String token);

    /**
     * {id} is replaced by catId's decimal text, so catId 12 requests
     * api/customer/category/news/12.
     */
    @GET("api/customer/category/news/{id}")
    Call<CatNewsList> getCatNews(@Header("Authorization") String token,@Path("id") int catId);

    /**
     * Same substitution as the category call, but against the subcategory path; the argument is
     * whatever id that path expects.
     */
    @GET("api/customer/subcategory/news/{id}")
    Call<SubCatDetailList> getSubCatNews(@Header("Authorization") String token,@Path("id") int catId);

    @GET("api/customer/news/spc_member_news")
    Call<MemberNewsList> getMemberNewsList(@Header("Authorization") String token);

    @GET("api/customer/news/all_spc_member_news")
    Call<MemberNewsDetailsList> getMemberDetailsNewsList(@Header("Authorization") String token);

    @GET("api/customer/news/most_share_news")
    Call<MostReadNewsList> getMostReadList(@Header("Authorization") String token);

    /**
     * newsId fills {id} in the details path, e.g. 305 gives api/customer/news/details/305.
     */
    @GET("api/customer/news/details/{id}")
    Call<NewsDetailsList> getDetailsANewsList(@Header("Authorization") String token,@Path("id") int newsId);

    @FormUrlEncoded
    @POST("api/customer/news/search")
    Call<SearchNewsList> getSearchNews(@Header("Authorization") String token, @Field("headline") String headline, @Field("title") String title);

    @GET("api/customer/news/header_category_news")
    Call<HomeCategoryNewsList> getHomeCaList(@Header("Authorization") String token);

    // Post A comment
    @FormUrlEncoded
    @POST("api/customer/comments")
    Call<ResponseSuccess> postAComment(@Header("Authorization") String token, @Field("name") String name, @Field("email") String email
            , @Field("phone") String phoneNo, @Field("subject") String subject, @Field("message_comment") String commentmsg
            , @Field("user_id") String userid, @Field("news_post_id") String newspostid);

    // Comment List
    @FormUrlEncoded
    @POST("api/customer/get_comment_reply")
    Call<CommentList> getAllComment(@Header("Authorization") String token, @Field("news_post_id") String newspostid);

    /**
     * Links a reply to an existing comment through comments_id; ids travel as strings because they
     * are form fields.
     */
    @FormUrlEncoded
    @POST("api/customer/reply")
    Call<ResponseSuccess> postReply(@Header("Authorization") String token, @Field("user_id") String userid
            ,@Field("comments_id") String commentsId, @Field("reply_comment") String replyComment);


    // login part
    @FormUrlEncoded
    @POST("api/auth/login")
    Call<LoginModel> logincall(@Field("email") String emailornumber, @Field("password") String password);

    /**
     * Like the login call, this sends no Authorization header, since no token exists yet; roleId
     * is sent as the decimal text of the int.
     */
    @FormUrlEncoded
    @POST("api/auth/register")
    Call<ResponseSuccess> registercall(@Field("name") String name,@Field("email") String email,@Field("phone") String phone
                        , @Field("user_role_id") int roleId, @Field("password") String password);

    @GET("api/auth/me")
    Call<ProfileData> getProfile(@Header("Authorization") String token);

    @Multipart
    @POST("api/customer/profile/update")
    Call<PictureUpload> profilePicUpdate(@Header("Authorization") String token, @Part("user_id") RequestBody user_id, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("api/customer/get_save_news")
    Call<SavedNewsList> getSavedNews(@Header("Authorization") String token, @Field("user_id") String userid);

    /**
     * Ids go in the form body as strings, unlike deleteNews, which puts an int id in the path.
     */
    @FormUrlEncoded
    @POST("api/customer/save_news")
    Call<ResponseSuccess> storeNews(@Header("Authorization") String token, @Field("user_id") String userid
                        , @Field("news_post_id") String newsid);

    /**
     * The int fills {id} in the DELETE path; nothing is sent in a body.
     */
    @DELETE("api/customer/delete_save_news/{id}")
    Call<DeleteNewsModel> deleteNews(@Header("Authorization") String token, @Path("id") int newsid);

    /**
     * Password and confirmation are sent as two separate fields; nothing here checks that they
     * match.
     */
    @FormUrlEncoded
    @POST("api/customer/profile/change_password")
    Call<DeleteNewsModel> resetPassword(@Header("Authorization") String token, @Field("user_id") String userid
            , @Field("password") String password, @Field("password_confirmation") String confirmPasword);

}
