package com.example.module_network.bean

/**
 * Request body for adding a custom food. Every field defaults to null, so callers set only what
 * they have. nutritionInfo is sent as a single string, not a structured list.
 */
data class ReqNatureScaleCustomFoodAdd(


    /**
     *  Food intake (k/ml, commonly also known as weight calories)
     */
    var amount: Double? = null,

    /**
     *  Country code
     */
    var countryCode: String? = null,

    /**
     *  Device code
     */
    var devId: String? = null,

    /**
     *  	Meal unit(gram:克 milliliter:毫升 pieces:件  tablet:片)
     */
    var foodUnit: String? = null,

    /**
     *  Name
     */
    var name: String? = null,

    /**
     *  User code
     */
    var userId: String? = null,

    /**
     *  Nutrient list, sent from the client, and stored as a string in the backend
     */
    var nutritionInfo :String? =null,

    /**
     *  Food ID
     */
    var foodId: String? = null,

    /**
     *  Calories
     */
    var totalEnergy: Double? = null,

    /**
     *  Food weight/volume
     */
    var gramAmount  :Double ? =null,


    /**  	Is the food picture
     */
    var imageUrl  :String ? =null,


    )
