/*
 * Binds a bank card to the signed-in user through two calls from the view. getSMS sends the holder
 * name, card number, bank and mobile to the SMS endpoint, and bindBankCard sends the same fields
 * plus a code and tokenId to the bind endpoint. A successful bind also records the card in
 * UserManager and broadcasts a BankCardChangedEvent on the default EventBus, so other screens
 * learn of it without a reference to this presenter. Both calls report success or a message to the
 * view, and only while it is attached.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.bean.BankCardChangedEvent;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.BindBankCardResponse;
import com.xxx.ysyp.domain.bean.BindBankCardSMSResponse;
import com.xxx.ysyp.domain.bean.UserBankCard;
import com.xxx.ysyp.mvp.contract.AuthBankCardContract;
import com.xxx.ysyp.util.UserManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class AuthBankCardPresenter extends AuthBankCardContract.Presenter {
    public AuthBankCardPresenter(AuthBankCardContract.View view) {
        super(view);
    }

    @Override
    public void bindBankCard(final String cardNO, final String cardBank, final String cardUserName, final String cardMobile, String code, String tokenId) {

        Request authReq = new Request.Builder()
                .path("/app/user/bankcard")
                .param("bankName", cardBank)
                .param("cardNO", cardNO)
                .param("cardMobile", cardMobile)
                .param("cardUserName", cardUserName)
                .param("code", code)
                .param("tokenId", tokenId)
                .build();

        subscribe(Api.createService().saveBankCard(authReq.getFullPath(), authReq.getParam()), new Observer<Response<BindBankCardResponse>>() {
            @Override public void onSubscribe(Disposable d) {}

            @Override public void onNext(Response<BindBankCardResponse> response) {
                // On success the new card is cached even when the view has detached; a refused
                // bind keeps the card already bound.
                if (response.isSuccess()) {
                    UserBankCard bankCard = new UserBankCard();
                    // The bind time comes from the device clock when the reply arrives, not from
                    // the server response.
                    bankCard.setBindTime(System.currentTimeMillis());
                    bankCard.setCardBankName(cardBank);
                    bankCard.setCardMobile(cardMobile);
                    bankCard.setCardNO(cardNO);
                    bankCard.setCardRealName(cardUserName);
                    // With no cached user the card is stored with a null user mobile instead of
                    // failing.
                    bankCard.setUserMobile(UserManager.getUser() == null ? null : UserManager.getUser().getMobile());
                    UserManager.setUserBankCardInfo(bankCard);
                    // The event is posted after the cache write, so a subscriber that reads
                    // UserManager sees the new card; the event itself carries only the number and
                    // holder name.
                    EventBus.getDefault().post(new BankCardChangedEvent(cardNO, cardUserName));
                }
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        view.bindBankCardSuccess(response.result);
                    } else {
                        // Errors the server reports are mapped through their code, while transport
                        // failures below use the default message.
                        view.bindBankCardFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override public void onError(Throwable e) {
                // A failed request keeps the card already bound.
                if (isViewAttached()) {
                    view.bindBankCardFailed(Status.getDefaultMessage());
                }
            }

            @Override public void onComplete() {}
        });

    }

    @Override
    public void getSMS(String cardNO,String cardBank, String cardUserName, String cardMobile) {

        // Carries no code or tokenId, but otherwise the same four fields under the same keys as
        // the bind request.
        Request authReq = new Request.Builder()
                .path("/app/user/bankcard/sms")
                .param("bankName", cardBank)
                .param("cardNO", cardNO)
                .param("cardMobile", cardMobile)
                .param("cardUserName", cardUserName)
                .build();

        subscribe(Api.createService().getBindBankCardSMS(authReq.getFullPath(), authReq.getParam()), new Observer<Response<BindBankCardSMSResponse>>() {
            @Override public void onSubscribe(Disposable d) {}

            @Override public void onNext(Response<BindBankCardSMSResponse> response) {
                // Unlike a bind, asking for the SMS changes no cached state, so each outcome is
                // only forwarded to an attached view.
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        view.getBindCardSMSSuccess(response.result);
                    } else {
                        view.getBindCardSMSFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.getBindCardSMSFailed(Status.getDefaultMessage());
                }
            }

            @Override public void onComplete() {}
        });


    }
}
