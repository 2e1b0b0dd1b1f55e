/*
 * Shows a filterable list of tokens in a RecyclerView. allTokens holds every token given to the
 * adapter, and displayed holds the ones that match the current filter; positions, view types and
 * binding all read displayed. When displayed is empty, one placeholder row of view type 0 takes
 * its place. Token rows bind an ItemOtpViewModel, and its clicks come back through TokenViewHolder
 * to the TokenClickListener set with setListener.
 */
package android.heesolution.com.hee_etoken.ui.token_screen.item;

import android.heesolution.com.hee_etoken.binding.EmptyItemBinding;
import android.heesolution.com.hee_etoken.binding.OtpItemBinding;
import android.heesolution.com.hee_etoken.data.model.TokenAccount;
import android.heesolution.com.hee_etoken.ui.base.BaseViewHolder;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TokenAdapter extends RecyclerView.Adapter<BaseViewHolder> {


  private List<TokenAccount> displayed = new ArrayList<>();
  private List<TokenAccount> allTokens = new ArrayList<>();

  private String filter = "";
  private TokenClickListener listener;

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    bindHolder(holder, position);
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  /**
   * Both lists get copies of the given tokens and the filter starts empty, so every given token is
   * shown until setFilter is called.
   */
  public TokenAdapter(List<TokenAccount> tokenAccounts) {
    filter = "";
    this.allTokens.addAll(tokenAccounts);
    this.displayed.addAll(tokenAccounts);
  }


  public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
    // Any view type other than 1 gets the placeholder holder.
    if (viewType != 1) {
      EmptyItemBinding binding = EmptyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new EmptyViewHolder(binding);
    }
    OtpItemBinding binding = OtpItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new TokenViewHolder(binding, parent);
  }


  public void bindHolder(BaseViewHolder holder, int position) {
    holder.bind(position);
  }

  // 1 = token row, 0 = empty placeholder row
  @Override
  public int getItemViewType(int position) {
    // The result does not depend on position: while any token is displayed, every row is a token
    // row.
    if (displayed != null && !displayed.isEmpty()) {
      return 1;
    }
    return 0;
  }

  // At least one row is always shown so the empty placeholder can be displayed
  @Override
  public int getItemCount() {
    if (displayed != null && displayed.size() > 0) {
      return displayed.size();
    }
    return 1;
  }


  public void setListener(TokenClickListener listener) {
    this.listener = listener;
  }

  public void setFilter(String filter) {
    this.filter = filter;
    applyFilter();
  }

  public void clear() {
    allTokens.clear();
    displayed.clear();
    notifyDataSetChanged();
  }

  /**
   * The tokens are appended to allTokens, and applyFilter then rebuilds displayed from it, so new
   * tokens show only if they match the current filter.
   */
  public void addTokens(List<TokenAccount> tokens) {
    allTokens.addAll(tokens);
    displayed.addAll(tokens);
    applyFilter();
  }

  public TokenAccount removeItem(int position) {
    // A placeholder position returns null and changes nothing. Otherwise the token is removed by
    // equality from both lists, so the next applyFilter does not bring it back.
    if (getItemViewType(position) == 1 && displayed != null) {
      TokenAccount removed = displayed.get(position);
      displayed.remove(removed);
      allTokens.remove(removed);
      // The last row gives way to the placeholder row, which takes its position.
      if (displayed.isEmpty()) {
        notifyDataSetChanged();
      } else {
        notifyItemRemoved(position);
      }
      return removed;
    }
    return null;
  }

  /**
   * Rebuilds displayed from allTokens, keeping their order. A token stays if the filter, compared
   * case-insensitively, is contained in its localized name or in a non-null description, serial
   * number, subtype code or owner name; filter "ab", for example, keeps a token with serial
   * "XAB12". The whole list is then redrawn.
   */
  private void applyFilter() {
    if (allTokens != null && displayed != null) {
      displayed.clear();
      for (TokenAccount token : allTokens) {
        if (token.localizedName.toUpperCase().contains(this.filter.toUpperCase())
          || (token.description != null && token.description.toString().toUpperCase().contains(this.filter.toUpperCase()))
          || (token.serialNumber != null && token.serialNumber.toUpperCase().contains(this.filter.toUpperCase()))
          || (token.subtypeCode != null && token.subtypeCode.toUpperCase().contains(this.filter.toUpperCase()))
          || (token.ownerName != null && token.ownerName.toUpperCase().contains(this.filter.toUpperCase()))
          ) {
          displayed.add(token);
        }
      }
      notifyDataSetChanged();
    }
  }

  /**
   * Binds a token row and relays its clicks from the view model to the adapter's listener,
   * dropping them while no listener is set.
   */
  private class TokenViewHolder extends BaseViewHolder implements ItemOtpViewModel.ItemOtpListener {

    private OtpItemBinding binding;
    private ItemOtpViewModel viewModel;

    public TokenViewHolder(OtpItemBinding binding, ViewGroup parent) {
      super(binding.getRoot());
      this.binding = binding;
      setBackgroundView(this.binding.backgroundView);
      setForegroundView(this.binding.foregroundView);
    }

    @Override
    public void bind(int position) {
      // A new view model is built on every bind from displayed at this position, and
      // executePendingBindings applies it within this bind call rather than on a later frame.
      viewModel = new ItemOtpViewModel(this, displayed.get(position));
      binding.setViewModel(viewModel);
      binding.executePendingBindings();
    }

    @Override
    public void onItemClick(TokenAccount token) {
      if (listener != null) {
        Log.d("TokenAdapter", "onItemClick: ");
        listener.onItemClick(token);
      }
    }

    @Override
    public void onItemLongClick(TokenAccount token) {
      if (listener != null) {
        listener.onItemLongClick(token);
      }
    }
  }

  /**
   * Placeholder row shown while no token is displayed; it binds an ItemOtpController that has this
   * holder as its callback.
   */
  private class EmptyViewHolder extends BaseViewHolder implements ItemOtpController.ItemOtpCallback {
    EmptyItemBinding binding;

    public EmptyViewHolder(EmptyItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      setBackgroundView(this.binding.backgroundView);
      setForegroundView(this.binding.foregroundView);
    }

    @Override
    public void bind(int position) {
      ItemOtpController viewModel = new ItemOtpController(this);
      binding.setViewModel(viewModel);
      binding.executePendingBindings();
    }
  }


  /**
   * Receives the token of a clicked or long-clicked row once set through setListener.
   */
  public interface TokenClickListener {
    void onItemClick(TokenAccount token);

    void onItemLongClick(TokenAccount token);
  }
}
