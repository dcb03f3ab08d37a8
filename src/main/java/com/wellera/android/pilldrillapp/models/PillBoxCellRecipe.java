/*
 * Gson binding for one pill-box cell's recipe: the cell's weekday and compartment ids plus a list
 * of config articles. The weekday id is a nullable Byte, while the compartment id is a primitive
 * byte that stays 0 when absent.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PillBoxCellRecipe {
  @SerializedName("ArticleId")
  public long articleId;

  @SerializedName("ContainerWeekdayId")
  public Byte containerWeekdayId;

  @SerializedName("ContainerCompartmentId")
  public byte containerCompartmentId;

  @SerializedName("Recipe")
  public List<PillBoxConfigArticle> recipe;
}
