/*
 * Gson binding for a recipe configuration: an article id plus a list of per-cell recipes.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PillBoxRecipeConfig {

	@SerializedName("ArticleId")
    public long articleId;

	@SerializedName("Cells")
	public List<PillBoxCellRecipe> cells;

}
