package com.elnobex.control.utils.metrica

/**
 * Хранилище для данных яндекс метрики
 */
object YMStorage
