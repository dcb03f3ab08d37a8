/*
 * Models a multi-step setup flow in which a wizard owns an ordered list of SetupWizardStep objects
 * and tracks the current step by its step type, not by position. Navigation finds the current
 * type's index in the list and moves to the next entry. Completion flags live on the step objects,
 * which the wizard reads and updates by type. Outside this class, new wizards come from
 * createSetupWizard, which picks a fixed step list, starting step and member key for each wizard
 * type.
 */
package com.wellera.android.pilldrillapp.models;

import io.particle.android.sdk.utils.SSID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetupWizard implements Serializable {

  private SetupWizardTypeEnum _wizardType;
  private List<SetupWizardStep> _steps;
  /**
   * Holds a step type; every call that needs a position searches _steps for it again.
   */
  private SetupWizardStepTypeEnum _currentStepEnum;
  /**
   * Set to true for the multi-step wizards and false for the single-step ones.
   */
  private Boolean _showStepNumber;
  /**
   * Null for the Default and SomeoneElse wizards.
   */
  private String _setupMemberKey;

  public enum SetupWizardTypeEnum implements Serializable {
    Default, DeviceSetup, SomeoneElse, Notifications, Schedule
  }

  public enum SetupWizardStepTypeEnum implements Serializable {
    Account, WiFi, Schedule, Settings, Done
  }

  /**
   * Static, so it is shared by every wizard and not part of the serialized state.
   */
  public static SSID previouslyConnectedWifiNetwork = SSID.from("");

  public Boolean getShowStepNumber() {
    return _showStepNumber;
  }

  public void setShowStepNumber(Boolean showStepNumber) {
    _showStepNumber = showStepNumber;
  }

  public List<SetupWizardStep> getSteps() {
    return _steps;
  }

  public int getStepCount() {
    // Returns 0 for a null step list instead of throwing.
    if (_steps == null) {
      return 0;
    }
    return _steps.size();
  }

  public SetupWizardTypeEnum getSetupWizardType() {
    return _wizardType;
  }

  /**
   * Returns -1 when the current type is not among the steps.
   */
  public int getCurrentStepIndex() {
    return getStepIndex(_currentStepEnum);
  }

  public SetupWizardStepTypeEnum getCurrentStepTypeEnum() {
    return _currentStepEnum;
  }

  public SetupWizardStep getCurrentStep() {
    return getStep(_currentStepEnum);
  }

  /**
   * The index must be within the list or get throws IndexOutOfBoundsException; the Boolean result
   * is whatever the step holds and may be null.
   */
  public Boolean isStepIndexCompleted(int index) {
    Boolean isComplete = _steps.get(index).getIsComplete();
    return isComplete;
  }

  /**
   * Throws NullPointerException when the wizard has no step of that type, since getStep then
   * returns null.
   */
  public Boolean isStepEnumCompleted(SetupWizardStepTypeEnum stepEnum) {
    Boolean isComplete = getStep(stepEnum).getIsComplete();
    return isComplete;
  }

  /**
   * If the current type is missing, the current index is -1, so only index -1 counts as active.
   */
  public Boolean isStepActive(int index) {
    if (getCurrentStepIndex() == index) {
      return true;
    }
    return false;
  }

  public void setSetupMemberKey(String memberKey) {
    _setupMemberKey = memberKey;
  }

  public String getSetupMemberKey() {
    return _setupMemberKey;
  }

  public void setCurrentStep(SetupWizardStepTypeEnum currentStepEnum) {
    _currentStepEnum = currentStepEnum;
  }

  /**
   * Same lookup as getStep, but returns null instead of throwing when _steps is null.
   */
  public SetupWizardStep getStepForStepType(SetupWizardStepTypeEnum stepTypeEnum) {
    if (_steps == null) {
      return null;
    }
    for (SetupWizardStep step : _steps) {
      if (step.getStepTypeEnum() == stepTypeEnum) {
        return step;
      }
    }
    return null;
  }

  private SetupWizard(SetupWizardTypeEnum setupWizardType, List<SetupWizardStep> steps,
                      SetupWizardStepTypeEnum startingStepTypeEnum, Boolean showStepNumber,
                      String setupMemberKey) {
    _wizardType = setupWizardType;
    _steps = steps;
    _currentStepEnum = startingStepTypeEnum;
    _showStepNumber = showStepNumber;
    _setupMemberKey = setupMemberKey;
  }

  /**
   * A type the wizard does not contain is ignored.
   */
  public void updateStepCompleteFlag(SetupWizardStepTypeEnum stepTypeEnum, Boolean isComplete) {
    SetupWizardStep step = getStep(stepTypeEnum);
    if (step != null) {
      step.setIsComplete(isComplete);
    }
  }

  /**
   * The given type becomes current even when no later step exists; in that case it simply stays
   * current, and the boolean from moveToNextStep is discarded.
   */
  public void moveToNextStepFromStep(SetupWizardStepTypeEnum currentStepTypeEnum) {
    setCurrentStep(currentStepTypeEnum);
    moveToNextStep();
  }

  /**
   * Example: in the four-step Default wizard with Schedule current (index 2), it moves to Settings
   * (index 3) and returns true; from Settings the next index 4 is past the end, so nothing changes
   * and false is returned. A current type not in the list gives index -1, which moves to the first
   * step.
   */
  public Boolean moveToNextStep() {
    int currentStepIndex = getCurrentStepIndex();
    int nextStepIndex = currentStepIndex + 1;
    if (nextStepIndex <= _steps.size() - 1) {
      SetupWizardStep nextStep = _steps.get(nextStepIndex);
      _currentStepEnum = nextStep.getStepTypeEnum();
      return true;
    }
    return false;
  }

  /**
   * Returns the first step of that type, or null if there is none.
   */
  public SetupWizardStep getStep(SetupWizardStepTypeEnum stepType) {
    for (SetupWizardStep step : _steps) {
      if (step.getStepTypeEnum() == stepType) {
        return step;
      }
    }
    return null;
  }

  /**
   * Position of the first step of that type, or -1 if it is absent.
   */
  public int getStepIndex(SetupWizardStepTypeEnum stepType) {
    for (int i = 0; i < _steps.size(); i++) {
      if (_steps.get(i).getStepTypeEnum() == stepType) {
        return i;
      }
    }
    return -1;
  }

  public static SetupWizard createSetupWizard(SetupWizardTypeEnum setupWizardTypeEnum, String memberKey) {
    // A null type throws NullPointerException at the switch. Default falls to the default branch,
    // and the Default and SomeoneElse wizards do not keep memberKey.
    switch (setupWizardTypeEnum) {
      case DeviceSetup:
        return createSetupWizardDevice(memberKey);
      case Notifications:
        return createSetupWizardSettings(memberKey);
      case Schedule:
        return createSetupWizardSchedule(memberKey);
      case SomeoneElse:
        return createSetupWizardSomeoneElse();
      default:
        return createSetupWizardDefault();
    }
  }

  /**
   * Full four-step flow that starts at Account, shows step numbers and has no member key.
   */
  private static SetupWizard createSetupWizardDefault() {
    List<SetupWizardStep> steps = new ArrayList<>();
    steps.add(new SetupWizardStep(SetupWizardStepTypeEnum.Account, "Account", false));
    steps.add(new SetupWizardStep(SetupWizardStepTypeEnum.WiFi, "Wi-Fi", false));
    steps.add(new SetupWizardStep(SetupWizardStepTypeEnum.Schedule, "Schedule", false));
    steps.add(new SetupWizardStep(SetupWizardStepTypeEnum.Settings, "Settings", false));
    SetupWizard wizard = new SetupWizard(SetupWizardTypeEnum.Default, steps,
        SetupWizardStepTypeEnum.Account, true, null);
    return wizard;
  }

  /**
   * Same steps and starting step as the default flow; only the wizard type differs.
   */
  private static SetupWizard createSetupWizardSomeoneElse() {
    List<SetupWizardStep> steps = new ArrayList<>();
    steps.add(new SetupWizardStep(SetupWizardStepTypeEnum.Account, "Account", false));
    steps.add(new SetupWizardStep(SetupWizardStepTypeEnum.WiFi, "Wi-Fi", false));
    steps.add(new SetupWizardStep(SetupWizardStepTypeEnum.Schedule, "Schedule", false));
    steps.add(new SetupWizardStep(SetupWizardStepTypeEnum.Settings, "Settings", false));
    SetupWizard wizard = new SetupWizard(SetupWizardTypeEnum.SomeoneElse, steps,
        SetupWizardStepTypeEnum.Account, true, null);
    return wizard;
  }

  /**
   * Single-step wizards like this one start on their only step and hide the step number.
   */
  private static SetupWizard createSetupWizardSchedule(String memberKey) {
    List<SetupWizardStep> steps = new ArrayList<>();
    steps.add(new SetupWizardStep(SetupWizardStepTypeEnum.Schedule, "Schedule", false));
    SetupWizard wizard = new SetupWizard(SetupWizardTypeEnum.Schedule, steps,
        SetupWizardStepTypeEnum.Schedule, false, memberKey);
    return wizard;
  }

  private static SetupWizard createSetupWizardSettings(String memberKey) {
    List<SetupWizardStep> steps = new ArrayList<>();
    steps.add(new SetupWizardStep(SetupWizardStepTypeEnum.Settings, "Settings", false));
    SetupWizard wizard = new SetupWizard(SetupWizardTypeEnum.Notifications, steps,
        SetupWizardStepTypeEnum.Settings, false, memberKey);
    return wizard;
  }

  private static SetupWizard createSetupWizardDevice(String memberKey) {
    List<SetupWizardStep> steps = new ArrayList<>();
    steps.add(new SetupWizardStep(SetupWizardStepTypeEnum.WiFi, "Wi-Fi", false));
    SetupWizard wizard = new SetupWizard(SetupWizardTypeEnum.DeviceSetup, steps,
        SetupWizardStepTypeEnum.WiFi, false, memberKey);
    return wizard;
  }
}
