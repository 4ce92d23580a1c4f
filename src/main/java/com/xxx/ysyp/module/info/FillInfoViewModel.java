/*
 * Holds the state of a multi-step fill-in flow for the signed-in user and reports every outcome
 * through LiveData fields for the step fragments to observe. getUserInfo loads the stored user
 * once into cachedUser, which then serves as a shared working copy. saveInfo1 and saveInfo2 write
 * their form fields into that copy before any network call. saveInfo1 submits only the name, ID
 * number and mobile for real-name verification, while saveUserInfo sends the whole cached user and
 * stores it locally once the server accepts it. Each server call that answers with the Status._214
 * code sets userTokenInvalid instead of its own result field.
 */
package com.xxx.ysyp.module.info;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.xxx.ysyp.data.repository.UserRepository;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.bean.ApplyProductResponse;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.domain.bean.RealNameVerify;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.domain.entity.SaveUserApply;
import com.xxx.ysyp.ui.BaseViewModel;
import com.xxx.ysyp.util.ProductManager;
import com.xxx.ysyp.util.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FillInfoViewModel extends BaseViewModel {
    /**
     * Index of the step to display, from 0 to 3, written only by showFragment.
     */
    public final MutableLiveData<Integer> fragmentIndex = new MutableLiveData<>();
    public final MutableLiveData<User> user = new MutableLiveData<>();
    /**
     * Outcome of saveUserInfo: null means the update succeeded, and any other value is the message
     * to show.
     */
    public final MutableLiveData<String> updateUserMessage = new MutableLiveData<>();
    public final MutableLiveData<Product> defaultProduct = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveApplyResult = new MutableLiveData<>();
    /**
     * Outcome of the real-name check started by saveInfo1, with the same convention: null for
     * success, otherwise an error message.
     */
    public final MutableLiveData<String> saveUserBasicInfoResult = new MutableLiveData<>();
    /**
     * Set to true by any of the three server calls when the response code matches Status._214;
     * nothing in this class resets it to false.
     */
    public final MutableLiveData<Boolean> userTokenInvalid = new MutableLiveData<>();
    /**
     * Working copy shared by all steps; it stays null until getUserInfo delivers a user, and edits
     * stay in it even when a later save fails.
     */
    private User cachedUser;

    /**
     * Loads the stored user only while nothing is cached, so calls after the first delivery
     * neither reread UserManager nor emit user again.
     */
    public void getUserInfo() {
        if (null == cachedUser){
            subscribe(Observable.create(new ObservableOnSubscribe<User>() {
                @Override
                public void subscribe(ObservableEmitter<User> emitter) throws Exception {
                    emitter.onNext(UserManager.getUser());
                    emitter.onComplete();
                }
            }), new Observer<User>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(User result) {
                    // The cache is filled before publishing, so a fragment reacting to user can
                    // already call the save methods.
                    cachedUser = result;
                    user.setValue(result);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Maps step fragments to fragmentIndex values by simple class name: Step1 -> 0, Step2 -> 1,
     * Step3 -> 2, Step4 -> 3. Any other class leaves fragmentIndex unchanged, so renaming a step
     * class breaks this mapping.
     */
    public void showFragment(Class<? extends Fragment> clz) {
        if (clz.getSimpleName().equals("FillInfoStep2Fragment")) {
            fragmentIndex.setValue(1);
        }else if (clz.getSimpleName().equals("FillInfoStep3Fragment")) {
            fragmentIndex.setValue(2);
        }else if (clz.getSimpleName().equals("FillInfoStep1Fragment")) {
            fragmentIndex.setValue(0);
        }else if (clz.getSimpleName().equals("FillInfoStep4Fragment")) {
            fragmentIndex.setValue(3);
        }
    }

    /**
     * Requires that getUserInfo has already filled cachedUser, because the fields are written into
     * it without a null check. The city, job, salary and work-age values are only held locally
     * here; they reach the server when saveUserInfo runs later, for example through saveInfo2.
     */
    public void saveInfo1(@Nullable String realName, @Nullable String idCardNO, @Nullable String currentCity,
                          @Nullable String job, @Nullable String salary, @Nullable String salaryForm,
                          @Nullable String workAge) {
        cachedUser.setRealName(realName);
        cachedUser.setIdCardNO(idCardNO);
        cachedUser.setCurrentCity(currentCity);
        cachedUser.setJob(job);
        cachedUser.setSalary(salary);
        cachedUser.setSalaryForm(salaryForm);
        cachedUser.setWorkAge(workAge);
        realNameVerify(realName, idCardNO);
    }

    /**
     * Sends the verification request and reports through saveUserBasicInfoResult, or through
     * userTokenInvalid for the Status._214 code.
     */
    private void realNameVerify(String realName, String idCardNO){
        RealNameVerify verify = new RealNameVerify();
        verify.setName(realName);
        verify.setIdNO(idCardNO);
        // The mobile comes from the cached user, so the request carries no mobile when the cache
        // is empty.
        if (cachedUser != null){
            verify.setMobile(cachedUser.getMobile());
        }
        subscribe(UserRepository.getInstance().realNameVerify(verify), new Observer<Response<Void>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<Void> result) {
                // A missing response is treated like a transport error and gets the same fixed
                // retry message as onError.
                if (null == result) {
                    saveUserBasicInfoResult.setValue("保存用户信息失败，请重试");
                    return;
                }

                if (result.isSuccess()) {
                    saveUserBasicInfoResult.setValue(null);
                } else if (result.code == Status._214.getCode()) {
                    userTokenInvalid.setValue(true);
                } else {
                    saveUserBasicInfoResult.setValue(result.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                saveUserBasicInfoResult.setValue("保存用户信息失败，请重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Like saveInfo1, this needs a cached user. Unlike it, it sends the full cached user right
     * away, so the step-1 values written earlier go out in the same request.
     */
    public void saveInfo2(@Nullable String zhimaScore, @Nullable String socialInsurance, @Nullable String houseFund,
                          @Nullable String houseProperty, @Nullable String carProperty, @Nullable String insurance,
                          @Nullable String creditCard, @Nullable String loanAmount) {
        cachedUser.setZhimaScore(zhimaScore);
        cachedUser.setSocialInsurance(socialInsurance);
        cachedUser.setHouseFund(houseFund);
        cachedUser.setHouseProperty(houseProperty);
        cachedUser.setCarProperty(carProperty);
        cachedUser.setInsurance(insurance);
        cachedUser.setCreditCard(creditCard);
        cachedUser.setLoanAmount(loanAmount);
        saveUserInfo();
    }

    /**
     * Does nothing when no user is cached; otherwise it uploads every field currently held in
     * cachedUser.
     */
    public void saveUserInfo() {
        if (cachedUser != null) {
            subscribe(UserRepository.getInstance().updateUserInfo(cachedUser), new Observer<Response<Void>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Response<Void> result) {
                    if (null == result) {
                        updateUserMessage.setValue("更新用户信息失败，请重试");
                        return;
                    }

                    if (result.isSuccess()) {
                        // The copy in UserManager is replaced only after the server accepts the
                        // update, so a failed save leaves the stored user unchanged.
                        UserManager.setUser(cachedUser);
                        updateUserMessage.setValue(null);
                    } else if (result.code == Status._214.getCode()) {
                        userTokenInvalid.setValue(true);
                    } else {
                        updateUserMessage.setValue(result.message);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    updateUserMessage.setValue("更新用户信息失败，请重试");
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Reads the default product from ProductManager and publishes it; observers receive null when
     * that read fails.
     */
    public void getDefaultProduct() {
        subscribe(Observable.create(new ObservableOnSubscribe<Product>() {
            @Override
            public void subscribe(ObservableEmitter<Product> emitter) throws Exception {
                emitter.onNext(ProductManager.getDefault());
                emitter.onComplete();
            }
        }), new Observer<Product>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Product result) {
                defaultProduct.setValue(result);
            }

            @Override
            public void onError(Throwable e) {
                defaultProduct.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds the request from the given values as they are. It reports true when the response
     * signals success, sets userTokenInvalid for the Status._214 code, and reports false for any
     * other code or when the stream fails.
     */
    public void saveApply(long id, int productAmount, int interestPeriods, int isCommit, String name) {
        SaveUserApply saveUserApply = new SaveUserApply(id, productAmount, interestPeriods, isCommit, name);
        subscribe(UserRepository.getInstance().saveApply(saveUserApply), new Observer<Response<ApplyProductResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<ApplyProductResponse> response) {
                if (response != null && response.isSuccess()) {
                    saveApplyResult.setValue(true);
                } else if (response.code == Status._214.getCode()) {
                    userTokenInvalid.setValue(true);
                } else {
                    saveApplyResult.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                saveApplyResult.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
