/*
 * Maps Android layout resource ids to data binding classes for sixty-three fragment layouts, and
 * maps a view's tag back to a layout id. getDataBinder turns the resource id into a dense index
 * from 1 to 63 through layoutIndexes. It then picks one of two switch methods by blocks of fifty,
 * and each case checks the root view's tag against the expected "layout/<name>_0" string before
 * building the matching binding class. getLayoutId does the reverse lookup from that same tag
 * string through InnerLayoutIdLookup, and convertBrIdToString turns a small integer property id
 * into its name through InnerBrLookup. All tables are static and filled once when their class is
 * initialized, so no call order is needed, and collectDependencies returns four further mappers
 * built fresh on each call.
 */
package com.ps.tb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.databinding.FragmentAcceptConsumerBindingImpl;
import com.ps.tb.databinding.FragmentBlurBindingImpl;
import com.ps.tb.databinding.FragmentByteTranslateBindingImpl;
import com.ps.tb.databinding.FragmentCalculator1BindingImpl;
import com.ps.tb.databinding.FragmentCalculatorBindingImpl;
import com.ps.tb.databinding.FragmentChildColorBlindnessBindingImpl;
import com.ps.tb.databinding.FragmentColorBlindnessBindingImpl;
import com.ps.tb.databinding.FragmentCompassBindingImpl;
import com.ps.tb.databinding.FragmentCompressScaleBindingImpl;
import com.ps.tb.databinding.FragmentConsumerBindingImpl;
import com.ps.tb.databinding.FragmentConsumerOutBindingImpl;
import com.ps.tb.databinding.FragmentCpBindingImpl;
import com.ps.tb.databinding.FragmentCreateTaskBindingImpl;
import com.ps.tb.databinding.FragmentDigit2BindingImpl;
import com.ps.tb.databinding.FragmentDigitBindingImpl;
import com.ps.tb.databinding.FragmentDrawPicBindingImpl;
import com.ps.tb.databinding.FragmentDyBindingImpl;
import com.ps.tb.databinding.FragmentFetchApkBindingImpl;
import com.ps.tb.databinding.FragmentFetchColorBindingImpl;
import com.ps.tb.databinding.FragmentFfPicBindingImpl;
import com.ps.tb.databinding.FragmentFlashWaterBindingImpl;
import com.ps.tb.databinding.FragmentHlBindingImpl;
import com.ps.tb.databinding.FragmentHomeBindingImpl;
import com.ps.tb.databinding.FragmentIdBindingImpl;
import com.ps.tb.databinding.FragmentIpBindingImpl;
import com.ps.tb.databinding.FragmentLevelBindingImpl;
import com.ps.tb.databinding.FragmentLightBindingImpl;
import com.ps.tb.databinding.FragmentLoginBindingImpl;
import com.ps.tb.databinding.FragmentLowPolyBindingImpl;
import com.ps.tb.databinding.FragmentLuckyBindingImpl;
import com.ps.tb.databinding.FragmentMainBindingImpl;
import com.ps.tb.databinding.FragmentMarqueeBindingImpl;
import com.ps.tb.databinding.FragmentMetalDetectionBindingImpl;
import com.ps.tb.databinding.FragmentMineBindingImpl;
import com.ps.tb.databinding.FragmentMinePddBindingImpl;
import com.ps.tb.databinding.FragmentNoiseBindingImpl;
import com.ps.tb.databinding.FragmentPayBindingImpl;
import com.ps.tb.databinding.FragmentPddBindingImpl;
import com.ps.tb.databinding.FragmentPdfToWordBindingImpl;
import com.ps.tb.databinding.FragmentPhoneBindingImpl;
import com.ps.tb.databinding.FragmentPinyingBindingImpl;
import com.ps.tb.databinding.FragmentPureToneBindingImpl;
import com.ps.tb.databinding.FragmentQrcodeBindingImpl;
import com.ps.tb.databinding.FragmentRadiusBindingImpl;
import com.ps.tb.databinding.FragmentReceiveFileBindingImpl;
import com.ps.tb.databinding.FragmentRulerBindingImpl;
import com.ps.tb.databinding.FragmentSbccBindingImpl;
import com.ps.tb.databinding.FragmentScoreBindingImpl;
import com.ps.tb.databinding.FragmentScreenCheckBindingImpl;
import com.ps.tb.databinding.FragmentSendFileBindingImpl;
import com.ps.tb.databinding.FragmentSketchBindingImpl;
import com.ps.tb.databinding.FragmentSolidBindingImpl;
import com.ps.tb.databinding.FragmentSplitBindingImpl;
import com.ps.tb.databinding.FragmentStringLengthBindingImpl;
import com.ps.tb.databinding.FragmentSuggestionBindingImpl;
import com.ps.tb.databinding.FragmentTaskOutBindingImpl;
import com.ps.tb.databinding.FragmentTransferListBindingImpl;
import com.ps.tb.databinding.FragmentTranslateBindingImpl;
import com.ps.tb.databinding.FragmentVideoWaterBindingImpl;
import com.ps.tb.databinding.FragmentWebBindingImpl;
import com.ps.tb.databinding.FragmentWelcomeBindingImpl;
import com.ps.tb.databinding.FragmentWifiP2pBindingImpl;
import com.ps.tb.databinding.FragmentWxChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from the static tables, no method keeps state, so one instance can serve any number of
 * lookups. The two group methods are public, but getDataBinder reaches them only with an index it
 * has already checked to be positive and routed to the right group.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource id to a dense index from 1 to 63, and the switch statements below work on that
   * index, not on the resource id. SparseIntArray.get returns 0 for an absent key, which is why no
   * layout is given index 0 and getDataBinder tests for a value above zero. The capacity of 63
   * equals the number of entries put in the static block.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(63);

  static {
    // Indexes follow the layout names in sorted order, so fragment_calculator gets 4 and
    // fragment_calculator1 gets 5. A new layout needs three matching edits: a number here, a case
    // with that number in the right group method, and its tag in InnerLayoutIdLookup. Keeping the
    // sorted order while inserting a layout means renumbering every later entry and its case.
    layoutIndexes.put(R.layout.fragment_accept_consumer, 1);
    layoutIndexes.put(R.layout.fragment_blur, 2);
    layoutIndexes.put(R.layout.fragment_byte_translate, 3);
    layoutIndexes.put(R.layout.fragment_calculator, 4);
    layoutIndexes.put(R.layout.fragment_calculator1, 5);
    layoutIndexes.put(R.layout.fragment_child_color_blindness, 6);
    layoutIndexes.put(R.layout.fragment_color_blindness, 7);
    layoutIndexes.put(R.layout.fragment_compass, 8);
    layoutIndexes.put(R.layout.fragment_compress_scale, 9);
    layoutIndexes.put(R.layout.fragment_consumer, 10);
    layoutIndexes.put(R.layout.fragment_consumer_out, 11);
    layoutIndexes.put(R.layout.fragment_cp, 12);
    layoutIndexes.put(R.layout.fragment_create_task, 13);
    layoutIndexes.put(R.layout.fragment_digit, 14);
    layoutIndexes.put(R.layout.fragment_digit_2, 15);
    layoutIndexes.put(R.layout.fragment_draw_pic, 16);
    layoutIndexes.put(R.layout.fragment_dy, 17);
    layoutIndexes.put(R.layout.fragment_fetch_apk, 18);
    layoutIndexes.put(R.layout.fragment_fetch_color, 19);
    layoutIndexes.put(R.layout.fragment_ff_pic, 20);
    layoutIndexes.put(R.layout.fragment_flash_water, 21);
    layoutIndexes.put(R.layout.fragment_hl, 22);
    layoutIndexes.put(R.layout.fragment_home, 23);
    layoutIndexes.put(R.layout.fragment_id, 24);
    layoutIndexes.put(R.layout.fragment_ip, 25);
    layoutIndexes.put(R.layout.fragment_level, 26);
    layoutIndexes.put(R.layout.fragment_light, 27);
    layoutIndexes.put(R.layout.fragment_login, 28);
    layoutIndexes.put(R.layout.fragment_low_poly, 29);
    layoutIndexes.put(R.layout.fragment_lucky, 30);
    layoutIndexes.put(R.layout.fragment_main, 31);
    layoutIndexes.put(R.layout.fragment_marquee, 32);
    layoutIndexes.put(R.layout.fragment_metal_detection, 33);
    layoutIndexes.put(R.layout.fragment_mine, 34);
    layoutIndexes.put(R.layout.fragment_mine_pdd, 35);
    layoutIndexes.put(R.layout.fragment_noise, 36);
    layoutIndexes.put(R.layout.fragment_pay, 37);
    layoutIndexes.put(R.layout.fragment_pdd, 38);
    layoutIndexes.put(R.layout.fragment_pdf_to_word, 39);
    layoutIndexes.put(R.layout.fragment_phone, 40);
    layoutIndexes.put(R.layout.fragment_pinying, 41);
    layoutIndexes.put(R.layout.fragment_pure_tone, 42);
    layoutIndexes.put(R.layout.fragment_qrcode, 43);
    layoutIndexes.put(R.layout.fragment_radius, 44);
    layoutIndexes.put(R.layout.fragment_receive_file, 45);
    layoutIndexes.put(R.layout.fragment_ruler, 46);
    layoutIndexes.put(R.layout.fragment_sbcc, 47);
    layoutIndexes.put(R.layout.fragment_score, 48);
    layoutIndexes.put(R.layout.fragment_screen_check, 49);
    layoutIndexes.put(R.layout.fragment_send_file, 50);
    layoutIndexes.put(R.layout.fragment_sketch, 51);
    layoutIndexes.put(R.layout.fragment_solid, 52);
    layoutIndexes.put(R.layout.fragment_split, 53);
    layoutIndexes.put(R.layout.fragment_string_length, 54);
    layoutIndexes.put(R.layout.fragment_suggestion, 55);
    layoutIndexes.put(R.layout.fragment_task_out, 56);
    layoutIndexes.put(R.layout.fragment_transfer_list, 57);
    layoutIndexes.put(R.layout.fragment_translate, 58);
    layoutIndexes.put(R.layout.fragment_video_water, 59);
    layoutIndexes.put(R.layout.fragment_web, 60);
    layoutIndexes.put(R.layout.fragment_welcome, 61);
    layoutIndexes.put(R.layout.fragment_wifi_p2p, 62);
    // Index 63 is the highest. With groups of fifty it lands in the second group, since (63 - 1) /
    // 50 is 1.
    layoutIndexes.put(R.layout.fragment_wx_chat, 63);
  }

  /**
   * Handles indexes 1 to 50. Each case accepts only the exact tag string for its own layout, so a
   * view whose tag names another layout fails with IllegalArgumentException instead of getting a
   * binding built for different child views. The component and view are passed unchanged to the
   * binding constructor.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int LayoutId,
      Object tag) {
    // LayoutId here is the dense index from layoutIndexes, not an R.layout value. Any value
    // outside 1 to 50 matches no case and falls through to null.
    switch(LayoutId) {
      case  1: {
        // The constant string is the receiver of equals, so a null tag fails the test and reaches
        // the throw instead of raising NullPointerException. getDataBinder has already rejected
        // null tags before calling here.
        if ("layout/fragment_accept_consumer_0".equals(tag)) {
          return new FragmentAcceptConsumerBindingImpl(component, view);
        }
        // The message names the layout the index expects and echoes the tag that was found. For
        // example, a view tagged layout/fragment_blur_0 arriving with index 1 reports
        // fragment_accept_consumer as invalid and shows the fragment_blur tag.
        throw new IllegalArgumentException("The tag for fragment_accept_consumer is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/fragment_blur_0".equals(tag)) {
          return new FragmentBlurBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blur is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/fragment_byte_translate_0".equals(tag)) {
          return new FragmentByteTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_byte_translate is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/fragment_calculator_0".equals(tag)) {
          return new FragmentCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calculator is invalid. Received: " + tag);
      }
      // Index 5 belongs to fragment_calculator1 and index 4 to fragment_calculator. The two
      // binding class names differ only by the trailing 1, so a swapped number would pair a view
      // with the wrong case and fail at the tag check.
      case  5: {
        if ("layout/fragment_calculator1_0".equals(tag)) {
          return new FragmentCalculator1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calculator1 is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/fragment_child_color_blindness_0".equals(tag)) {
          return new FragmentChildColorBlindnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_color_blindness is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/fragment_color_blindness_0".equals(tag)) {
          return new FragmentColorBlindnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_color_blindness is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/fragment_compass_0".equals(tag)) {
          return new FragmentCompassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/fragment_compress_scale_0".equals(tag)) {
          return new FragmentCompressScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compress_scale is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/fragment_consumer_0".equals(tag)) {
          return new FragmentConsumerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consumer is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/fragment_consumer_out_0".equals(tag)) {
          return new FragmentConsumerOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consumer_out is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/fragment_cp_0".equals(tag)) {
          return new FragmentCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/fragment_create_task_0".equals(tag)) {
          return new FragmentCreateTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_task is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/fragment_digit_0".equals(tag)) {
          return new FragmentDigitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digit is invalid. Received: " + tag);
      }
      // The layout is fragment_digit_2 while its binding class is FragmentDigit2BindingImpl. The
      // tag string keeps the underscore from the layout name and then adds the _0 suffix.
      case  15: {
        if ("layout/fragment_digit_2_0".equals(tag)) {
          return new FragmentDigit2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digit_2 is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fragment_draw_pic_0".equals(tag)) {
          return new FragmentDrawPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw_pic is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_dy_0".equals(tag)) {
          return new FragmentDyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dy is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_fetch_apk_0".equals(tag)) {
          return new FragmentFetchApkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fetch_apk is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_fetch_color_0".equals(tag)) {
          return new FragmentFetchColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fetch_color is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_ff_pic_0".equals(tag)) {
          return new FragmentFfPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ff_pic is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_flash_water_0".equals(tag)) {
          return new FragmentFlashWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flash_water is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_hl_0".equals(tag)) {
          return new FragmentHlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hl is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_id_0".equals(tag)) {
          return new FragmentIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_ip_0".equals(tag)) {
          return new FragmentIpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ip is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_level_0".equals(tag)) {
          return new FragmentLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_level is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_light_0".equals(tag)) {
          return new FragmentLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_light is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_low_poly_0".equals(tag)) {
          return new FragmentLowPolyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_low_poly is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_lucky_0".equals(tag)) {
          return new FragmentLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_marquee_0".equals(tag)) {
          return new FragmentMarqueeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marquee is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_metal_detection_0".equals(tag)) {
          return new FragmentMetalDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metal_detection is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_mine_pdd_0".equals(tag)) {
          return new FragmentMinePddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_pdd is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_noise_0".equals(tag)) {
          return new FragmentNoiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_noise is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_pay_0".equals(tag)) {
          return new FragmentPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_pdd_0".equals(tag)) {
          return new FragmentPddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdd is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_pdf_to_word_0".equals(tag)) {
          return new FragmentPdfToWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_to_word is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_phone_0".equals(tag)) {
          return new FragmentPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_pinying_0".equals(tag)) {
          return new FragmentPinyingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pinying is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_pure_tone_0".equals(tag)) {
          return new FragmentPureToneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pure_tone is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_qrcode_0".equals(tag)) {
          return new FragmentQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qrcode is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_radius_0".equals(tag)) {
          return new FragmentRadiusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radius is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_receive_file_0".equals(tag)) {
          return new FragmentReceiveFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_file is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_ruler_0".equals(tag)) {
          return new FragmentRulerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ruler is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_sbcc_0".equals(tag)) {
          return new FragmentSbccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sbcc is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_score_0".equals(tag)) {
          return new FragmentScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_screen_check_0".equals(tag)) {
          return new FragmentScreenCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_check is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/fragment_send_file_0".equals(tag)) {
          return new FragmentSendFileBindingImpl(component, view);
        }
        // Index 50 is the last one in the first group, since (50 - 1) / 50 is 0. Index 51 already
        // belongs to createSecondGroupBinding.
        throw new IllegalArgumentException("The tag for fragment_send_file is invalid. Received: " + tag);
      }
    }
    // Reached only when the index matched no case. Every matching case either returns a binding or
    // throws, so null here means the index was outside 1 to 50.
    return null;
  }

  /**
   * Same contract as createFirstGroupBinding for indexes 51 to 63, with the same per-layout tag
   * check and the same exception on a mismatch.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int LayoutId, Object tag) {
    // Indexes below 51 fall through this switch to null. Calling the wrong group method with an
    // otherwise valid index therefore returns null without throwing.
    switch(LayoutId) {
      case  51: {
        if ("layout/fragment_sketch_0".equals(tag)) {
          return new FragmentSketchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sketch is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_solid_0".equals(tag)) {
          return new FragmentSolidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solid is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_split_0".equals(tag)) {
          return new FragmentSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_string_length_0".equals(tag)) {
          return new FragmentStringLengthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_string_length is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_suggestion_0".equals(tag)) {
          return new FragmentSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggestion is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_task_out_0".equals(tag)) {
          return new FragmentTaskOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_out is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_transfer_list_0".equals(tag)) {
          return new FragmentTransferListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_list is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_translate_0".equals(tag)) {
          return new FragmentTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translate is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_video_water_0".equals(tag)) {
          return new FragmentVideoWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_water is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_wifi_p2p_0".equals(tag)) {
          return new FragmentWifiP2pBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_p2p is invalid. Received: " + tag);
      }
      // Last case. An index above 100 would give group 2 in getDataBinder, which has no case
      // there, so growing past 100 layouts needs a third group method and a matching case in that
      // switch.
      case  63: {
        if ("layout/fragment_wx_chat_0".equals(tag)) {
          return new FragmentWxChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wx_chat is invalid. Received: " + tag);
      }
    }
    // Only indexes outside 51 to 63 get here, because each index in that range has its own case.
    return null;
  }

  /**
   * Entry point for a single view. It converts the layout resource id to its dense index, requires
   * the root view to carry a tag, and then dispatches to the group method that holds that index. A
   * layout missing from layoutIndexes gives null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // A value of 0 means the resource id is not one of the 63 registered above, because
    // SparseIntArray.get returns 0 for a missing key. Only positive indexes are dispatched.
    if(localizedLayoutId > 0) {
      // The tag is read once and that same object goes to the group method, which compares it by
      // equals against the expected string.
      final Object tag = view.getTag();
      // For a known layout, a view without a tag is a hard error rather than a null result, since
      // the tag is what shows the view came from the expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50
      int returnValue = (localizedLayoutId - 1) / 50;
      // Subtracting 1 before dividing keeps index 50 in group 0. Index 1 gives 0 / 50 = 0, 50
      // gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 63 gives 62 / 50 = 1. Without the
      // subtraction, index 50 would move to the second group and match no case there.
      switch(returnValue) {
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts and for any group number other than 0 or 1.
    return null;
  }

  /**
   * Entry point for an array of views. A null or empty array returns null before any lookup. For a
   * registered layout the first view must still have a tag, or RuntimeException is thrown;
   * otherwise this path builds no binding and returns null, because none of the registered layouts
   * has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before views[0] is read, so the index below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in the group methods: a tag such as layout/fragment_home_0 becomes the
   * resource id R.layout.fragment_home. A null tag or a tag missing from the table yields 0, the
   * same value layoutIndexes gives for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is turned
    // into 0 before the conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a small integer property id in InnerBrLookup. SparseArray.get returns
   * null for an id outside 0 to 8, and that null is returned to the caller as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of four mappers on every call: one from the data binding library's base
   * adapters and three from other packages of the program. The initial capacity of 4 equals the
   * number of entries added, so the list never grows while it is filled. Each caller gets its own
   * mutable list and new mapper instances, in the order they are added here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solvaria.widget.DataBinderMapperImpl());
    result.add(new com.ps.ad.DataBinderMapperImpl());
    result.add(new com.ps.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. It is abstract and has only static members, so it
   * serves as a namespace and is never instantiated.
   */
  public abstract static class InnerBrLookup {
    /**
     * Nine entries with keys 0 to 8 and no gaps, which matches the capacity. Key 0 is _all and the
     * remaining names follow in sorted order, so adding a name in the middle while keeping that
     * order means renumbering every later key.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "common");
      sKeys.put(2, "currentFile");
      sKeys.put(3, "fpUiParams");
      sKeys.put(4, "login");
      sKeys.put(5, "main");
      sKeys.put(6, "score");
      sKeys.put(7, "vmFilePicker");
      sKeys.put(8, "webModel");
    }
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * Maps a tag string to an R.layout resource id, the opposite direction of the switch cases.
     * Each tag here is the same literal that a group method compares against, so a tag and its
     * case must be edited together or getLayoutId and getDataBinder will disagree about that
     * layout. With a requested capacity of 63, HashMap starts with a table of 64 and a threshold
     * of 48 under its default load factor, so it resizes once while these entries are put.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Every tag follows the pattern layout/<layout name>_0, matching the strings tested in
      // createFirstGroupBinding and createSecondGroupBinding.
      sKeys.put("layout/fragment_accept_consumer_0", R.layout.fragment_accept_consumer);
      sKeys.put("layout/fragment_blur_0", R.layout.fragment_blur);
      sKeys.put("layout/fragment_byte_translate_0", R.layout.fragment_byte_translate);
      sKeys.put("layout/fragment_calculator_0", R.layout.fragment_calculator);
      sKeys.put("layout/fragment_calculator1_0", R.layout.fragment_calculator1);
      sKeys.put("layout/fragment_child_color_blindness_0", R.layout.fragment_child_color_blindness);
      sKeys.put("layout/fragment_color_blindness_0", R.layout.fragment_color_blindness);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_compress_scale_0", R.layout.fragment_compress_scale);
      sKeys.put("layout/fragment_consumer_0", R.layout.fragment_consumer);
      sKeys.put("layout/fragment_consumer_out_0", R.layout.fragment_consumer_out);
      sKeys.put("layout/fragment_cp_0", R.layout.fragment_cp);
      sKeys.put("layout/fragment_create_task_0", R.layout.fragment_create_task);
      sKeys.put("layout/fragment_digit_0", R.layout.fragment_digit);
      sKeys.put("layout/fragment_digit_2_0", R.layout.fragment_digit_2);
      sKeys.put("layout/fragment_draw_pic_0", R.layout.fragment_draw_pic);
      sKeys.put("layout/fragment_dy_0", R.layout.fragment_dy);
      sKeys.put("layout/fragment_fetch_apk_0", R.layout.fragment_fetch_apk);
      sKeys.put("layout/fragment_fetch_color_0", R.layout.fragment_fetch_color);
      sKeys.put("layout/fragment_ff_pic_0", R.layout.fragment_ff_pic);
      sKeys.put("layout/fragment_flash_water_0", R.layout.fragment_flash_water);
      sKeys.put("layout/fragment_hl_0", R.layout.fragment_hl);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_id_0", R.layout.fragment_id);
      sKeys.put("layout/fragment_ip_0", R.layout.fragment_ip);
      sKeys.put("layout/fragment_level_0", R.layout.fragment_level);
      sKeys.put("layout/fragment_light_0", R.layout.fragment_light);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_low_poly_0", R.layout.fragment_low_poly);
      sKeys.put("layout/fragment_lucky_0", R.layout.fragment_lucky);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_marquee_0", R.layout.fragment_marquee);
      sKeys.put("layout/fragment_metal_detection_0", R.layout.fragment_metal_detection);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_pdd_0", R.layout.fragment_mine_pdd);
      sKeys.put("layout/fragment_noise_0", R.layout.fragment_noise);
      sKeys.put("layout/fragment_pay_0", R.layout.fragment_pay);
      sKeys.put("layout/fragment_pdd_0", R.layout.fragment_pdd);
      sKeys.put("layout/fragment_pdf_to_word_0", R.layout.fragment_pdf_to_word);
      sKeys.put("layout/fragment_phone_0", R.layout.fragment_phone);
      sKeys.put("layout/fragment_pinying_0", R.layout.fragment_pinying);
      sKeys.put("layout/fragment_pure_tone_0", R.layout.fragment_pure_tone);
      sKeys.put("layout/fragment_qrcode_0", R.layout.fragment_qrcode);
      sKeys.put("layout/fragment_radius_0", R.layout.fragment_radius);
      sKeys.put("layout/fragment_receive_file_0", R.layout.fragment_receive_file);
      sKeys.put("layout/fragment_ruler_0", R.layout.fragment_ruler);
      sKeys.put("layout/fragment_sbcc_0", R.layout.fragment_sbcc);
      sKeys.put("layout/fragment_score_0", R.layout.fragment_score);
      sKeys.put("layout/fragment_screen_check_0", R.layout.fragment_screen_check);
      sKeys.put("layout/fragment_send_file_0", R.layout.fragment_send_file);
      sKeys.put("layout/fragment_sketch_0", R.layout.fragment_sketch);
      sKeys.put("layout/fragment_solid_0", R.layout.fragment_solid);
      sKeys.put("layout/fragment_split_0", R.layout.fragment_split);
      sKeys.put("layout/fragment_string_length_0", R.layout.fragment_string_length);
      sKeys.put("layout/fragment_suggestion_0", R.layout.fragment_suggestion);
      sKeys.put("layout/fragment_task_out_0", R.layout.fragment_task_out);
      sKeys.put("layout/fragment_transfer_list_0", R.layout.fragment_transfer_list);
      sKeys.put("layout/fragment_translate_0", R.layout.fragment_translate);
      sKeys.put("layout/fragment_video_water_0", R.layout.fragment_video_water);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/fragment_wifi_p2p_0", R.layout.fragment_wifi_p2p);
      // This last entry shows the full round trip. getLayoutId on layout/fragment_wx_chat_0 yields
      // R.layout.fragment_wx_chat, layoutIndexes turns that into 63, and createSecondGroupBinding
      // then builds FragmentWxChatBindingImpl from it.
      sKeys.put("layout/fragment_wx_chat_0", R.layout.fragment_wx_chat);
    }
  }
}
