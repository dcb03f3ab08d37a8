/*
 * Describes one step of a SetupWizard: its step type, the title shown for it and a completion flag
 * that SetupWizard reads and updates. All three values can be replaced through setters.
 */
package com.wellera.android.pilldrillapp.models;

import java.io.Serializable;

public class SetupWizardStep implements Serializable {
  private SetupWizard.SetupWizardStepTypeEnum _stepTypeEnum;
  private String _stepTitle;
  /**
   * A Boolean rather than a boolean, so it holds null if a caller passes null; the factories in
   * SetupWizard always start it as false.
   */
  private Boolean _isComplete;

  public SetupWizard.SetupWizardStepTypeEnum getStepTypeEnum() {
    return _stepTypeEnum;
  }
  public void setStepTypeEnum(SetupWizard.SetupWizardStepTypeEnum stepTypeEnum) {
    _stepTypeEnum = stepTypeEnum;
  }
  public String getStepTitle() {
    return _stepTitle;
  }
  public void setStepTitle(String stepTitle) {
    _stepTitle = stepTitle;
  }
  public Boolean getIsComplete() {
    return _isComplete;
  }
  public void setIsComplete(Boolean isComplete) {
    _isComplete = isComplete;
  }

  public SetupWizardStep(SetupWizard.SetupWizardStepTypeEnum stepTypeEnum, String stepTitle, Boolean isComplete) {
    _stepTypeEnum = stepTypeEnum;
    _stepTitle = stepTitle;
    _isComplete = isComplete;
  }
}
