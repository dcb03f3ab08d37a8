/*
 * Top-level Gson binding that pairs a recipe configuration with a schedule configuration, each
 * under its own JSON key.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

public class PillBoxConfig {

    @SerializedName("RecipeConfig")
    public PillBoxRecipeConfig recipeConfig;

    @SerializedName("ScheduleConfig")
    public PillBoxScheduleConfig scheduleConfig;

}
