/*
 * Describes an error for display: a title, a message, details, an HTTP-style code, an
 * authentication flag, an optional image and an update-required flag. Each constructor maps one
 * source, such as a status code, an error body, a format error, or literal strings or resource
 * ids, onto these fields. The title and message may hold either a string resource id or a literal
 * String, so they are typed Any.
 */
package com.elnobex.control.model

import com.elnobex.control.R
import com.elnobex.control.rest.baseModel.BaseErrorBody
import com.elnobex.control.rest.baseModel.IncorrectFormatError

class UIError {
    var title: Any = R.string.Ошибка

    var code: Int? = null

    val authentificationError: Boolean

    private val messageValue: Any?

    var image : Int? = null




    val details:Any?

    var updateRequired : Boolean = false

    /**
     * A message that is a resource id or null yields the fallback text; messageRaw exposes the raw
     * value so callers can resolve the id.
     */
    val message get() = this.messageValue as? String ?: "Unknow error"

    val messageRaw get() = this.messageValue

    /**
     * Every code gets the authorization-required message, but only 401 sets authentificationError.
     */
    constructor(code: Int) {

        this.code = code

        this.authentificationError=code==401

        messageValue = R.string.Необходимо_авторизоваться
        details = null
    }

    /**
     * The code is fixed at 422. updateRequired falls back to false when the body or its flag is
     * null.
     */
    constructor(error: BaseErrorBody?) {

        this.code = 422

        messageValue = error?.message
        details = null
        authentificationError=false
        this.updateRequired = error?.updateRequired ?: false
    }

    /**
     * The code stays null here.
     */
    constructor(error: IncorrectFormatError) {

        messageValue = R.string.Некорректный_формат_полученных_данных
        details = error.details
        authentificationError=false
    }

    /**
     * A null title becomes an empty string and replaces the default error title.
     */
    constructor(title: Int?, message: Int?, details: String? = null) {
        this.title = title ?: ""
        this.messageValue = message
        this.details = details
        this.authentificationError = false
    }

    /**
     * Every code except 401, including null, is a server error with an image. For example, code
     * 500 with a null error gives details "HTTP code 500".
     */
    constructor(code: Int?, error: String?) {

        this.code = code
        //Ошибка сервера
        if(code==null || code!=401) {
            title = R.string.Ошибка_сервера
            messageValue = R.string.По_какимто_причинам_на_сервере_произошла_внутренняя_ошибка_Пожалуйста_подождите_вскоре_она_будет_исправлена
            image = R.drawable.image_error_dialog_server
            this.authentificationError=false
            details = error ?: "HTTP code $code"
            return
        }
        //Не авторизован
        messageValue = R.string.Необходимо_авторизоваться
        authentificationError=true
        details = null
    }

    constructor(message: String) {
        this.messageValue = message
        this.details = null
        this.authentificationError = false
    }

    constructor(title: String?, message: String?) {
        this.title = title ?: ""
        this.messageValue = message
        this.details = null
        this.authentificationError = false
    }

    /**
     * This is the only constructor that sets image and authentificationError directly.
     */
    constructor(title: String, message: String?, description: String?, authenticationError: Boolean, image: Int?) {

        this.title = title
        this.messageValue = message
        this.details = description
        this.authentificationError = authenticationError
        this.image = image
    }

}
