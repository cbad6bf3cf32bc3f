package com.elnobex.control.rest.model.request

/** Body of PUT user/edit: the user's name, stored by the server as DUser.fio. */
class UserEditingRequest(val fio: String)
