package com.elnobex.control.rest.model.energy.request

/**
 * Интерфейс для получения данных о заполнении цен
 * для каждого типа времени энергии
 */
interface IEnergySetupListener {

    fun selectEnergyTariff(templateId:Long)

    /**
     * Reports the fill state together with the current price list.
     */
    fun allValueFilled(filled:Boolean,values:ArrayList<Float>)

}
